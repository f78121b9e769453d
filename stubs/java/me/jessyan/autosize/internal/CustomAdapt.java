// Stand-in for the AndroidAutoSize library (not served by any registry): a screen that names its own design
// size for screen adaptation.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: adapt to the screen width; false: to the height. */
    boolean isBaseOnWidth();

    /** Design size in dp along the chosen side. */
    float getSizeInDp();
}
