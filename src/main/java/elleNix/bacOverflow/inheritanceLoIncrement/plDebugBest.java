/*
 * Holds a popup window; ViewUpdateTask has it apply its position and size again (PopupWindow.update).
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.widget.PopupWindow;

class plDebugBest {
    PopupWindow updateTarget;
}
