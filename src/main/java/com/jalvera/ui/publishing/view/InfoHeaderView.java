/*
 * Shows a header with a title and an info button that calls a replaceable listener. All three
 * constructors end in the three-argument one, which inflates the layout and binds both views, so
 * setObject can be called any time after construction.
 */
package com.jalvera.ui.publishing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.model.publishing.entity.InfoButtonObject;

public class InfoHeaderView extends FrameLayout {

    public interface OnInfoHeaderViewEvent {

        void onInfoClicked();
    }

    public TextView titleView;
    public ImageButton infoButton;
    /**
     * Set only by setObject; stays null until then.
     */
    public OnInfoHeaderViewEvent listener;

    public InfoHeaderView(Context context) {
        this(context, null);
    }

    public InfoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Bu methodla baz layout yukleniyor ve gerekli bilesenler bir bir bulunup islemlere alinacak.
     * View constructor calistiktan hemen sonra bu method cagiriliyor
     */
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = inflater.inflate(R.layout.xg, this, true);

        titleView = (TextView) root.findViewById(R.id.gG);
        infoButton = (ImageButton) root.findViewById(R.id.hG);

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setObject, or after an object whose event is null, do nothing.
                if (listener != null) {
                    listener.onInfoClicked();
                }
            }
        });
    }

    /**
     * Replaces the listener and the title together; object itself must not be null.
     */
    public void setObject(InfoButtonObject object) {
        this.listener = object.getEvent();
        titleView.setText(object.getTitle());
    }

}
