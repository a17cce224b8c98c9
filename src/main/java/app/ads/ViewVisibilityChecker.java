package app.ads;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.util.StringDecoder;

import kotlin.ranges.RangesKt;

public abstract class ViewVisibilityChecker {
    /**
     * 说明视图为何不可见；可见时返回 null。
     *
     * 检查顺序：
     *  1. 窗口 attached / windowVisibility
     *  2. alpha 是否大于 0
     *  3. visibility 是否为 GONE
     *  4. 是否已完成布局
     *  5. 是否存在 pending layout request
     *  6. 自身 screenRect 是否与 windowVisibleFrame 相交
     *  7. 向上遍历父组：
     *     - 父组 visibility != VISIBLE
     *     - 父组 alpha <= 0
     *     - 父组启用了 clipChildren 或 clipToPadding 且内容区与当前相交结果不相交
     */
    public static String describeHidden(ViewGroup v) {
        if (!v.isAttachedToWindow()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (v.getWindowVisibility() != View.VISIBLE) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (v.getAlpha() <= 0.0F) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (v.getVisibility() == View.GONE) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (!v.isLaidOut()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (v.isLayoutRequested()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // 自身的屏幕区域；宽或高为 0 时按 1px 处理
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        int x = loc[0];
        int y = loc[1];
        int width = v.getWidth();
        int height = v.getHeight();
        int selfLeft = x - (width == 0 ? 1 : 0);
        int selfTop = y - (height == 0 ? 1 : 0);
        int selfRight = RangesKt.coerceAtLeast(width, 1) + x;
        int selfBottom = RangesKt.coerceAtLeast(height, 1) + y;

        // 可用显示区域（去掉状态栏、键盘等）
        Rect displayRect = new Rect();
        v.getWindowVisibleDisplayFrame(displayRect);

        // 与显示区的交叉
        int clipLeft;
        int clipTop;
        int clipRight;
        int clipBottom;
        Rect clip = new Rect(clipLeft = Math.max(selfLeft, displayRect.left),
                clipTop = Math.max(selfTop, displayRect.top), clipRight = Math.min(selfRight, displayRect.right),
                clipBottom = Math.min(selfBottom, displayRect.bottom));
        if (clipLeft >= clipRight || clipTop >= clipBottom) {
            clip = null;
        }
        if (clip == null) {
            return new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(loc[0]).append(',').append(loc[1])
                    .append(',').append(v.getWidth()).append('x').append(v.getHeight())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(displayRect.left).append(',').append(displayRect.top)
                    .append(',').append(displayRect.right).append(',').append(displayRect.bottom).toString();
        }

        // 逐层向上与祖先组相交，每次相交后更新 clip
        View ancestor;
        for (ViewParent current = v.getParent(); current instanceof View; current = ancestor.getParent()) {
            ancestor = (View) current;
            if (ancestor.getVisibility() != View.VISIBLE) {
                String simpleName = current.getClass().getSimpleName();
                return StringDecoder.decode(new byte[]{}, new byte[]{}).concat(simpleName);
            }
            if (ancestor.getAlpha() <= 0.0F) {
                String simpleName = current.getClass().getSimpleName();
                return StringDecoder.decode(new byte[]{}, new byte[]{}).concat(simpleName);
            }
            boolean isGroup = current instanceof ViewGroup;
            ViewGroup paddedGroup;
            boolean hasClipToPadding;
            if (isGroup && (paddedGroup = (ViewGroup) current).getClipToPadding()
                    && (paddedGroup.getPaddingLeft() != 0 || paddedGroup.getPaddingTop() != 0
                    || paddedGroup.getPaddingRight() != 0 || paddedGroup.getPaddingBottom() != 0)) {
                hasClipToPadding = true;
            } else {
                hasClipToPadding = false;
            }
            if (isGroup) {
                ViewGroup ancestorGroup = (ViewGroup) current;
                if (ancestorGroup.getClipChildren() || hasClipToPadding) {
                    ancestorGroup.getLocationOnScreen(loc);
                    int contentLeft = loc[0] + (hasClipToPadding ? ancestorGroup.getPaddingLeft() : 0);
                    int contentTop = loc[1] + (hasClipToPadding ? ancestorGroup.getPaddingTop() : 0);
                    int contentRight = ancestorGroup.getWidth() + loc[0]
                            - (hasClipToPadding ? ancestorGroup.getPaddingRight() : 0);
                    int contentBottom = ancestorGroup.getHeight() + loc[1]
                            - (hasClipToPadding ? ancestorGroup.getPaddingBottom() : 0);
                    int contentWidth = RangesKt.coerceAtLeast(contentRight - contentLeft, 0);
                    int contentHeight = RangesKt.coerceAtLeast(contentBottom - contentTop, 0);
                    int ancestorLeft = contentLeft - (contentWidth == 0 ? 1 : 0);
                    int ancestorTop = contentTop - (contentHeight == 0 ? 1 : 0);
                    int ancestorRight = RangesKt.coerceAtLeast(contentWidth, 1) + contentLeft;
                    int ancestorBottom = RangesKt.coerceAtLeast(contentHeight, 1) + contentTop;
                    int interLeft;
                    int interTop;
                    int interRight;
                    int interBottom;
                    Rect inter = new Rect(interLeft = Math.max(clip.left, ancestorLeft),
                            interTop = Math.max(clip.top, ancestorTop),
                            interRight = Math.min(clip.right, ancestorRight),
                            interBottom = Math.min(clip.bottom, ancestorBottom));
                    if (interLeft >= interRight || interTop >= interBottom) {
                        inter = null;
                    }
                    if (inter == null) {
                        return new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(current.getClass().getSimpleName())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(hasClipToPadding)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(contentLeft).append(',').append(contentTop)
                                .append(',').append(contentRight).append(',').append(contentBottom)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(clip.left).append(',').append(clip.top)
                                .append(',').append(clip.right).append(',').append(clip.bottom).toString();
                    }
                    clip = inter;
                }
            }
        }

        return null;
    }

    /**
     * 判断视图当前是否对用户可见（纯几何判断，与 describeHidden 的检查相同）。
     *
     * @return 可见返回 true，不可见返回 false
     */
    public static boolean isVisibleOnScreen(ViewGroup v) {
        // 1. Attach、窗口可见性与自身状态
        if (v.isAttachedToWindow() && v.getWindowVisibility() == View.VISIBLE && !(v.getAlpha() <= 0.0F)
                && v.getVisibility() != View.GONE && v.isLaidOut() && !v.isLayoutRequested()) {
            // 2. 获取自身屏幕坐标
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            int x = loc[0];
            int y = loc[1];
            int width = v.getWidth();
            int height = v.getHeight();
            int selfLeft = x - (width == 0 ? 1 : 0);
            int selfTop = y - (height == 0 ? 1 : 0);
            int selfRight = RangesKt.coerceAtLeast(width, 1) + x;
            int selfBottom = RangesKt.coerceAtLeast(height, 1) + y;

            // 3. 获取当前可安全显示区域的屏幕坐标
            Rect displayRect = new Rect();
            v.getWindowVisibleDisplayFrame(displayRect);

            // 4. 求自身与安全绘制区的交集
            int clipLeft;
            int clipTop;
            int clipRight;
            int clipBottom;
            Rect clip = new Rect(clipLeft = Math.max(selfLeft, displayRect.left),
                    clipTop = Math.max(selfTop, displayRect.top), clipRight = Math.min(selfRight, displayRect.right),
                    clipBottom = Math.min(selfBottom, displayRect.bottom));
            if (clipLeft >= clipRight || clipTop >= clipBottom) {
                clip = null;
            }
            if (clip == null) {
                return false;
            }

            // 5. 向上遍历父容器链路进行逐级剪裁测试
            View parent;
            for (ViewParent p = v.getParent(); p instanceof View; p = parent.getParent()) {
                parent = (View) p;

                // 父容器自身处于不可见状态直接返回 false
                if (parent.getVisibility() != View.VISIBLE || parent.getAlpha() <= 0.0F) {
                    return false;
                }
                boolean isGroup = p instanceof ViewGroup;
                ViewGroup paddedGroup;
                boolean hasClipToPadding;
                if (isGroup && (paddedGroup = (ViewGroup) p).getClipToPadding()
                        && (paddedGroup.getPaddingLeft() != 0 || paddedGroup.getPaddingTop() != 0
                        || paddedGroup.getPaddingRight() != 0 || paddedGroup.getPaddingBottom() != 0)) {
                    hasClipToPadding = true;
                } else {
                    hasClipToPadding = false;
                }
                if (isGroup) {
                    ViewGroup parentGroup = (ViewGroup) p;
                    if (parentGroup.getClipChildren() || hasClipToPadding) {
                        // 父容器实际允许子视图绘制的内容屏幕区域
                        parentGroup.getLocationOnScreen(loc);
                        int pContentLeft = loc[0] + (hasClipToPadding ? parentGroup.getPaddingLeft() : 0);
                        int pContentTop = loc[1] + (hasClipToPadding ? parentGroup.getPaddingTop() : 0);
                        int pContentRight = parentGroup.getWidth() + loc[0]
                                - (hasClipToPadding ? parentGroup.getPaddingRight() : 0);
                        int pContentBottom = parentGroup.getHeight() + loc[1]
                                - (hasClipToPadding ? parentGroup.getPaddingBottom() : 0);
                        int contentWidth = RangesKt.coerceAtLeast(pContentRight - pContentLeft, 0);
                        int contentHeight = RangesKt.coerceAtLeast(pContentBottom - pContentTop, 0);
                        int parentLeft = pContentLeft - (contentWidth == 0 ? 1 : 0);
                        int parentTop = pContentTop - (contentHeight == 0 ? 1 : 0);
                        int parentRight = RangesKt.coerceAtLeast(contentWidth, 1) + pContentLeft;
                        int parentBottom = RangesKt.coerceAtLeast(contentHeight, 1) + pContentTop;

                        // 当前交集与父容器内容区取交集，更新分层剪裁
                        int nextLeft;
                        int nextTop;
                        int nextRight;
                        int nextBottom;
                        clip = new Rect(nextLeft = Math.max(clip.left, parentLeft),
                                nextTop = Math.max(clip.top, parentTop),
                                nextRight = Math.min(clip.right, parentRight),
                                nextBottom = Math.min(clip.bottom, parentBottom));
                        if (nextLeft >= nextRight || nextTop >= nextBottom) {
                            clip = null;
                        }
                        if (clip == null) {
                            return false;
                        }
                    }
                }
            }

            // 所有层级剪裁校验完成，未被任何容器切掉
            return true;
        }
        return false;
    }
}
