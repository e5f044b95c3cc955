// Replacement for the unserved AppIntro library: shows the added slides one at a time above a bar
// with Skip and Next/Done; Skip calls onSkipPressed, Done (on the last slide) calls onDonePressed.
package com.github.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private FrameLayout container;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.BLACK);
        Button skip = new Button(this);
        // Button labels here are fixed English text, whereas the library takes them from its
        // translated string resources.
        skip.setText("Skip");
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipPressed(slides.get(current));
            }
        });
        // The library pages slides by swiping and shows indicator dots; this stub has neither, so
        // a slide changes only when Next is tapped.
        next = new Button(this);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current == slides.size() - 1) {
                    onDonePressed(slides.get(current));
                } else {
                    show(current + 1);
                }
            }
        });
        View gap = new View(this);
        bar.addView(skip);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(next);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (slides.size() == 1) {
            show(0);
        } else {
            next.setText("Next");
        }
    }

    private void show(int index) {
        Fragment old = getSupportFragmentManager().findFragmentById(container.getId());
        current = index;
        getSupportFragmentManager().beginTransaction().replace(container.getId(), slides.get(index)).commit();
        next.setText(index == slides.size() - 1 ? "Done" : "Next");
        onSlideChanged(old, slides.get(index));
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
    }
}
