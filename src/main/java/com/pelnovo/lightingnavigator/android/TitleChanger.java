/*
 * Lets a screen set the text of the host toolbar's title.
 */
package com.pelnovo.lightingnavigator.android;

public interface TitleChanger {
    void changeTitle(String title);
}
