// Stand-in for dkplayer's IJK player factory (player-ijk is not served by any registry): DKPlayer's
// own AndroidMediaPlayerFactory under the IJK name.
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class IjkPlayerFactory extends AndroidMediaPlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
