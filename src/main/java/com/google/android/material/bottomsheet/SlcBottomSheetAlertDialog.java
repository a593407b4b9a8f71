/*
 * The Builder collects title, view, items, button texts and listeners. create then builds the
 * whole view tree in code as one vertical LinearLayout and sets it as the dialog's content, with
 * no XML inflation. Every row and button is a TextView from createRow, with 16 dp padding, centred
 * 15 sp text and the theme's selectableItemBackground. Click handlers capture the dialog being
 * created, so each create call returns a dialog wired to itself. onStart expands the sheet every
 * time it is shown.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * The app's bottom-sheet alert dialog: an optional title, then a custom view or a list of items,
 * then optional negative and positive buttons. It opens fully expanded. Clicking an item or a
 * button calls its listener with this dialog and the item index or button constant, then closes
 * the sheet.
 */
public class SlcBottomSheetAlertDialog extends BottomSheetDialog {

    public SlcBottomSheetAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With collapsing skipped, a drag down from expanded hides the sheet instead of stopping
        // at peek height.
        getBehavior().setSkipCollapsed(true);
        // Runs on each start, so a dialog shown again after being dismissed also opens expanded.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The setters only store values, and nothing is built until create. Calling the same setter
     * again replaces the earlier value, and one builder can create several dialogs.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private View view;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemsListener;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private boolean disableDragging;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int titleRes) {
            // The resource is resolved immediately through the builder's context.
            return setTitle(context.getText(titleRes));
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemsListener = listener;
            return this;
        }

        public Builder setItems(@ArrayRes int itemsRes, DialogInterface.OnClickListener listener) {
            // Throws Resources.NotFoundException when the id is not a text array resource.
            return setItems(context.getResources().getTextArray(itemsRes), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textRes, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textRes), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textRes, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textRes), listener);
        }

        /**
         * True keeps the sheet from being dragged down; it then closes only from code, a button
         * or a tap outside.
         */
        public Builder setDisableDragging(boolean disableDragging) {
            this.disableDragging = disableDragging;
            return this;
        }

        /**
         * Sections are added top to bottom: title, view, items, buttons. Each is skipped when
         * unset, so a builder with nothing set gives an empty layout.
         */
        public SlcBottomSheetAlertDialog create() {
            SlcBottomSheetAlertDialog dialog = new SlcBottomSheetAlertDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // A null or empty title adds no title row.
            if (title != null && title.length() > 0) {
                TextView titleView = createRow(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // The title uses the row style but is not clickable and has no ripple background.
                titleView.setClickable(false);
                titleView.setBackground(null);
                root.addView(titleView);
            }
            if (view != null) {
                // A view that is already attached elsewhere is removed from its parent first,
                // because addView throws IllegalStateException for a child that has a parent. This
                // also lets the same view move into a later create.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (items != null) {
                LinearLayout list = new LinearLayout(context);
                list.setOrientation(LinearLayout.VERTICAL);
                for (int i = 0; i < items.length; i++) {
                    // Copied into a final local so each lambda reports its own index; for example,
                    // the third row passes 2.
                    final int which = i;
                    TextView itemView = createRow(items[i]);
                    itemView.setOnClickListener(v -> {
                        if (itemsListener != null) {
                            // The listener runs before dismiss, so the dialog is still showing
                            // when it is called.
                            itemsListener.onClick(dialog, which);
                        }
                        dialog.dismiss();
                    });
                    list.addView(itemView);
                }
                // The items sit in a ScrollView so a long list can scroll inside the sheet.
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(list);
                root.addView(scrollView);
            }
            // The button bar is added only if at least one button text is set; a listener without
            // text adds nothing.
            if (positiveText != null || negativeText != null) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                // The negative button is added first, so it sits to the left of the positive one
                // in left-to-right layouts.
                if (negativeText != null) {
                    buttons.addView(createButton(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
                }
                if (positiveText != null) {
                    buttons.addView(createButton(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE));
                }
                root.addView(buttons);
            }
            dialog.setContentView(root);
            if (disableDragging) {
                dialog.getBehavior().setDraggable(false);
            }
            return dialog;
        }

        private TextView createButton(SlcBottomSheetAlertDialog dialog, CharSequence text,
                                      DialogInterface.OnClickListener listener, int which) {
            TextView button = createRow(text);
            // Zero width with weight 1 shares the bar evenly; for example, two buttons take half
            // each.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            });
            return button;
        }

        private TextView createRow(CharSequence text) {
            TextView textView = new TextView(context);
            // 16 dp converted to pixels; for example, 48 px at density 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setText(text);
            TypedValue outValue = new TypedValue();
            // With resolveRefs set to true, attribute references are followed to the drawable
            // resource id used as the row's ripple.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
            textView.setClickable(true);
            return textView;
        }
    }
}
