package app.layout;

import com.tencent.qgame.animplayer.util.ScaleType;

public final class ScaleTypeMapping {
    public static final int[] $SwitchMap$com$tencent$qgame$animplayer$util$ScaleType = new int[ScaleType.values().length];

    static {
        $SwitchMap$com$tencent$qgame$animplayer$util$ScaleType[ScaleType.FIT_XY.ordinal()] = 1;
        $SwitchMap$com$tencent$qgame$animplayer$util$ScaleType[ScaleType.FIT_CENTER.ordinal()] = 2;
        $SwitchMap$com$tencent$qgame$animplayer$util$ScaleType[ScaleType.CENTER_CROP.ordinal()] = 3;
    }
}
