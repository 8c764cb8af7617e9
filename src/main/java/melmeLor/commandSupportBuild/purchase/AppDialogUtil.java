/*
 * Builds and shows a confirmation dialog. Its positive button exits the whole app through the
 * activity stack, and its negative button only dismisses the dialog. Callers take the shared
 * instance from getInstance and pass the context the builder needs.
 */
package melmeLor.commandSupportBuild.purchase;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.resources.ui.ActivityStack;

/**
 * 二次确认弹窗
 */
public class AppDialogUtil {

    /**
     * 获得单例
     */
    public static AppDialogUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 显示确认弹框
     */
    public void showConfirmDialog(final Context context) {
        // 1.创建一个AlertDialog.builer对象
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 2.设置对话框参数
        builder.setMessage(StringDecoder.unscramble(new byte[0], new byte[0], (byte) -78)); // 设置对话框显示的文本信息
        // The positive button uses the context captured when the dialog was shown, not the clicked
        // dialog, so the context must stay usable while the dialog is open.
        builder.setPositiveButton(StringDecoder.decode((byte) -78, new byte[0], new byte[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 退出整个APP
                ActivityStack.getInstance().exitApp(context);
            }
        });
        builder.setNegativeButton(StringDecoder.decrypt(new byte[0], (byte) -78, new byte[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 对话框消失
                dialog.dismiss();
            }
        });
        // 3.打开对话框
        Dialog dialog = builder.create();
        // A non-cancelable dialog ignores the back key and outside taps, so the user must press
        // one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
