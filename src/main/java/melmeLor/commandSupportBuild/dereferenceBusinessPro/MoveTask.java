/*
 * A Runnable that captures placement arguments and later passes them to
 * macroArrowInteger.instance.placeBottom, changing only box and type.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

/**
 * The off-main-thread form of macroArrowInteger.naGenNative: the game's 1-based box and type become 0-based.
 */
class MoveTask implements Runnable {
    final int left;
    final int top;
    final boolean animate;
    final int box;
    final int type;
    final int width;
    final int height;

    MoveTask(int left, int top, boolean animate, int box, int type, int width, int height) {
        this.left = left;
        this.top = top;
        this.animate = animate;
        this.box = box;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Box and type drop by one, so a game value of 1 arrives as index 0; left, top, animate,
        // width and height pass through unchanged.
        macroArrowInteger.instance.placeBottom(left, top, animate, box - 1, type - 1, width, height);
    }
}
