// Stand-in for the MagicIndicator library (not served by any registry): the mark under the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Where the title of each page lies, in the indicator's coordinates. */
    void onPositionDataProvide(List<PositionData> dataList);
}
