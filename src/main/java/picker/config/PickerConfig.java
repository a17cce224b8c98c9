package picker.config;

import com.github.gzuliyujiang.dialog.DialogColor;

public final class PickerConfig {
    public static DialogColor dialogColor = new DialogColor();
    public static int style;

    public static DialogColor getDialogColor() {
        if (dialogColor == null) {
            dialogColor = new DialogColor();
        }
        return dialogColor;
    }

    public static void setDialogColor(DialogColor dialogColor) {
        PickerConfig.dialogColor = dialogColor;
    }

    public static int getStyle() {
        return style;
    }

    public static void setStyle(int style) {
        PickerConfig.style = style;
    }
}
