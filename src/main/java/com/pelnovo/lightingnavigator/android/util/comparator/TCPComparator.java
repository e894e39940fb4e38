/*
 * Maps a colour temperature to the string resource id of a colour name, using ten ascending upper
 * bounds checked in order.
 */
package com.pelnovo.lightingnavigator.android.util.comparator;

import com.pelnovo.lightingnavigator.android.R;

public class TCPComparator {

    private static final int RED_ORANGE = 2500;
    private static final int ORANGE = 3000;
    private static final int DARK_YELLOW = 3300;
    private static final int YELLOW = 4000;
    private static final int LIGHT_YELLOW = 5000;
    private static final int GREEN = 5800;
    private static final int LIGHT_GREEN = 6500;
    private static final int LIGHT_BLUE = 8000;
    private static final int BLUE = 9000;
    private static final int NAVY_BLUE = 10000;
    private static final int LOWEST = 1800;


    /**
     * Each bound is inclusive and the first match wins, so 3000 gives orange while 3001 gives dark
     * yellow. Anything at or below 2500, negatives included, gives red orange.
     */
    public static int compare(int value) {
        if(value<= RED_ORANGE){
            return   R.string.color_red_orange;
        }else if(value<= ORANGE){
            return   R.string.color_orange;
        }else if(value<= DARK_YELLOW){
            return   R.string.color_dark_yellow;
        }else if(value<= YELLOW){
            return   R.string.color_yellow;
        }else if(value<= LIGHT_YELLOW){
            return   R.string.color_light_yellow;
        }else if(value<= GREEN){
            return   R.string.color_green;
        }else if(value<= LIGHT_GREEN){
            return   R.string.color_light_green;
        }else if(value<= LIGHT_BLUE){
            return   R.string.color_light_blue;
        }else if(value<= BLUE){
            return   R.string.color_blue;
        }else if(value<= NAVY_BLUE){
            return   R.string.color_navy_blue;
        }

        // Values above 10000 match no band and get 0 instead of a string resource id. Callers must
        // check for 0 before resolving the id.
        return 0;
    }


}
