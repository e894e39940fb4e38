/*
 * Lets a screen set the text of the host's toolbar title.
 */
package com.galtevik.lightsensor;

public interface TitleChanger {
    void changeTitle(String title);
}
