package com.nornezo.aifox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringDecoder;

public class ExpandableTextView extends LinearLayout {

    public TextView contentView;
    public Button toggleButton;
    public boolean expanded = false;
    public static final int collapsedMaxLines = 4;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        setOrientation(VERTICAL);

        contentView = new TextView(context);
        contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentView.setMaxLines(collapsedMaxLines);
        addView(contentView);

        toggleButton = new Button(context);
        toggleButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggleButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpanded();
            }
        });
        addView(toggleButton);
    }

    public final void toggleExpanded() {
        if (expanded) {
            contentView.setMaxLines(collapsedMaxLines);
            toggleButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            contentView.setMaxLines(Integer.MAX_VALUE);
            toggleButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        expanded = !expanded;
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
        // 等待布局，以便我们能够判断是否需要显示Toggle按钮
        post(new Runnable() {
            @Override
            public void run() {
                if (contentView.getLineCount() <= collapsedMaxLines) {
                    toggleButton.setVisibility(GONE);
                } else {
                    toggleButton.setVisibility(VISIBLE);
                }
            }
        });
    }
}
