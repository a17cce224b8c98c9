package picker.config;

/**
 * 内容视图在父布局中的对齐方式
 *
 */
public @interface AlignMode {
    int ALIGN_START = 0;
    int ALIGN_CENTER = 1;
    int ALIGN_END = 2;
}
