/*
 * A vertical picker built on RecyclerView that shows one string label per row and treats the row
 * under the centre band as the selection. The adapter pads the labels with visibleCount/2 blank
 * rows at the top, and at the bottom when not cycling. In cycle mode it reports Integer.MAX_VALUE
 * rows and folds each row back onto the labels with a modulo. Scroll callbacks recompute the
 * centre row, restyle the rows around it and notify the listener, and an idle scroll nudges the
 * list until a row lines up. onDraw paints masks, the centre band, divider lines and an optional
 * fixed unit.
 */
package com.jallenia.drivingtest.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cstsdrivingtest.tutor.R;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends RecyclerView {
    private Context context;
    private LinearLayoutManager layoutManager;
    private WheelViewAdapter adapter;
    private List<String> labels = new ArrayList<>();

    /**
     * Adapter row position under the centre band, not a label index; 0 means not yet computed,
     * which getSelection replaces with the first label row.
     */
    private int currentIndex;
    private int maskColor;
    private int lineColor;
    private float lineWidth;
    private int unitGap;
    private int selectedLabelColor;
    private int labelColor;
    /**
     * Base of the alpha falloff: a row n rows from the centre gets alphaFactor^n, so 0.5 gives 0.5
     * for neighbours and 0.25 for the next ones.
     */
    private float alphaFactor = 0.5f;
    /**
     * Rows shown at once; setWheelSize keeps it odd, so visibleCount/2 rows sit above and below
     * the centre row.
     */
    private int visibleCount;
    private String unit;
    /**
     * Text of the centre row as last read by updateItemStyles; onDraw uses its width to place a
     * fixed unit.
     */
    private String selectedText;


    private int centerBgColor;
    private Handler uiHandler;


    private boolean cycleEnable;
    /**
     * When true the unit is drawn once in onDraw beside the centre text; when false it is appended
     * to the centre row's text and stripped from the other rows.
     */
    private boolean unitFix;

    private Paint linePaint;
    private Paint maskPaint;
    private Paint centerPaint;
    private Paint textPaint;



    private OnWheelItemSelectedListener listener;

    /**
     * onItemSelected fires during scrolling whenever the centre row changes; onItemSettled fires
     * on every idle scroll state, even with an unchanged selection. Both receive the label index
     * from getSelection and its text.
     */
    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, String label);
        void onItemSettled(int position, String label);
    }

    /**
     * Measured height of one row, 0 until initView runs; the view height, the centre-band geometry
     * and snapping all depend on it.
     */
    private int itemHeight;

    public WheelView(@NonNull Context context) {
        this(context,null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read first because setupWheel copies the colours into the paints.
        readAttributes(attrs);
        setupWheel();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter holds this same list object, so the list is refilled in place rather than
     * replaced to keep the adapter in sync.
     */
    public void setLabels(List<String> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        initView();
    }

    /**
     * Restyles the rows already attached around the centre at once, instead of waiting for the
     * next scroll.
     */
    public void setLabelSelectColor(int selectedLabelColor) {
        this.selectedLabelColor = selectedLabelColor;
        updateItemStyles(getFirstVisiblePosition(), currentIndex, visibleCount / 2);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        updateItemStyles(getFirstVisiblePosition(), currentIndex, visibleCount / 2);
    }

    public void setUnitFix(boolean unitFix) {
        this.unitFix = unitFix;
        updateItemStyles(getFirstVisiblePosition(), currentIndex, visibleCount / 2);
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        updateItemStyles(getFirstVisiblePosition(), currentIndex, visibleCount / 2);
    }

    public void setWheelSize(int size) {
        if (size < 3) {
            size = 3;
        }
        // Even sizes are rounded up to the next odd number so a single row sits in the middle,
        // e.g. 4 becomes 5 while 7 stays 7.
        visibleCount = size % 2 != 1 ? size + 1 : size;
        initView();
    }

    public void setAlphaGradual(float alphaGradual) {
        alphaFactor = alphaGradual;
        updateItemStyles(getFirstVisiblePosition(), currentIndex, visibleCount / 2);
    }

    /**
     * Takes a label index; the overridden scrollToPosition posts it and scrollToItem converts it
     * to an adapter row.
     */
    public void setCurrentItem(int position) {
        scrollToPosition(position);
    }

    public int getSelection() {
        // This also writes the field, so later calls see the first label row rather than 0.
        if (currentIndex == 0) {
            currentIndex = visibleCount / 2;
        }
        // currentIndex is the adapter row under the centre band, and the first half rows are blank
        // padding, so subtracting half gives the label index; the modulo folds cycle-mode rows
        // back onto the labels. Java's % keeps the sign, so a row above the padding gives a
        // negative result. With no labels yet there is nothing to fold onto, so it gives 0.
        return labels.isEmpty() ? 0 : (currentIndex - visibleCount / 2) % labels.size();
    }

    /**
     * The row count depends on cycleEnable, so the data set is refreshed and the current label is
     * scrolled back into the centre.
     */
    public void setCycleEnable(boolean cycleEnable) {
        this.cycleEnable = cycleEnable;
        adapter.notifyDataSetChanged();
        scrollToPosition(getSelection());
    }

    public String getSelectLabel() {
        int position = getSelection();
        // A negative index is clamped to the first label; any lookup failure, such as with an
        // empty list, yields an empty string.
        if (position < 0) {
            position = 0;
        }
        try {
            return labels.get(position);
        } catch (Exception e) {
            return "";
        }
    }

    private void setupWheel() {
        unitGap = dp2px(context, 8);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        centerPaint.setColor(centerBgColor);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        maskPaint.setColor(maskColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setColor(selectedLabelColor);
        textPaint.setTextSize(sp2px(context, 17));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Scroll requests are posted to the main thread through this handler.
        uiHandler = new Handler(Looper.getMainLooper());
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        adapter = new WheelViewAdapter(labels);
        setVerticalScrollBarEnabled(false);
        setNestedScrollingEnabled(true);
        setFadingEdgeLength(0);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateSelection();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops, the list snaps so that a row's top meets the view's top.
                // The code moves forward by the remaining height if more than half a row is
                // hidden, and otherwise back by top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                    View firstVisibleItemView = layoutManager.findViewByPosition(firstVisiblePos);
                    if (firstVisibleItemView != null) {
                        int top = firstVisibleItemView.getTop();
                        if (Math.abs(top) > itemHeight / 2) {
                            smoothScrollBy(0, dampen(top + itemHeight));
                        } else {
                            smoothScrollBy(0, dampen(top));
                        }
                    }
                    // Reported on each idle state, including those produced by the snap scrolls
                    // themselves.
                    if (listener != null) {
                        listener.onItemSettled(getSelection(), getSelectLabel());
                    }
                }
            }
        });

    }

    /**
     * Offsets over 10 px are halved, so one snap takes several idle rounds. With itemHeight 100
     * and top -70 it scrolls 15, then 7, then 8, and the last small offset is applied whole so the
     * row lands exactly.
     */
    private int dampen(int offset) {
        if (Math.abs(offset) <= 10) {
            return offset;
        }
        return offset / 2;//阻尼
    }

    private int getFirstVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) (layoutManager))
                    .findFirstVisibleItemPosition();
        } else {
            // Falls back to row 0 when no LinearLayoutManager is attached.
            return 0;
        }
    }

    private void readAttributes(AttributeSet attrs) {
        // Values are read by index from the WheelView styleable array, and the second argument of
        // each call is the fallback when the attribute is absent; the array is recycled after use.
        TypedArray array  = context.obtainStyledAttributes(attrs, com.obsadex.drivingtest.R.styleable.WheelView);
        if (null != array) {
            lineColor = array.getColor(1,context.getResources().getColor(R.color.colorTheme));
            lineWidth = array.getDimension(2,1.0f);
            centerBgColor = array.getColor(3,context.getResources().getColor(com.jallenia.ad.R.color.white));
            maskColor = array.getColor(5,context.getResources().getColor(com.jallenia.ad.R.color.white));
            selectedLabelColor = array.getColor(4,context.getResources().getColor(R.color.color_black));
            labelColor = array.getColor(6,context.getResources().getColor(com.jallenia.base.R.color.color_666666));
            visibleCount = array.getColor(27,5);
            unit = array.getString(29);
            cycleEnable = array.getBoolean(0,true);
            unitFix = array.getBoolean(30,true);
            array.recycle();
        }
    }

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.75 × 8 dp =
        // 22.0 gives 22.
        return (int) (density * dp + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (scaledDensity * sp + 0.5f);
    }

    /**
     * Offset 0 puts the row at the top of the viewport; with visibleCount/2 padding rows before
     * the first label, that label lands in the centre band.
     */
    private void scrollToItem(int position) {
        layoutManager.scrollToPositionWithOffset(toCyclePosition(position), 0);
    }

    /**
     * Returns 0 when there are no labels and the index unchanged when not cycling.
     */
    private int toCyclePosition(int position) {
        if (labels == null || labels.size() == 0) {
            return 0;
        }
        if(!cycleEnable){
            return position;
        }
        // 循环模式下从中间位置开始，以便上下都能滚动
        return position + (Integer.MAX_VALUE / 2 / labels.size()) * labels.size();
    }

    /**
     * Requires layout params to exist, since the view height is written straight into them, e.g.
     * 48 px × 5 rows = 240 px.
     */
    private void initView() {
        itemHeight = measureItemHeight();
        getLayoutParams().height = itemHeight * visibleCount;
        adapter.notifyDataSetChanged();
    }


    /**
     * Creates and binds a throwaway holder for row 0 and measures it at the current width with an
     * unspecified height. Row 0 is a blank padding row, but invisible rows still measure, and the
     * result is 0 only when the adapter reports no rows.
     */
    private int measureItemHeight() {
        Adapter adapter = getAdapter();
        int height = 0;
        if (adapter.getItemCount() > 0) {
            RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(this, adapter.getItemViewType(0)); //同步生成子View的ViewHolder
            adapter.onBindViewHolder(viewHolder, 0); //调用adapter的onBindViewHolder方法刷新子View的数据
            int widthMeasure = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            viewHolder.itemView.measure(widthMeasure, heightMeasure);//手动测量，此时高度为wrap_content,宽度为RecyclerView给子View的宽度
            height = viewHolder.itemView.getMeasuredHeight();
        }
        return height;
    }

    private void updateSelection() {
        int half = visibleCount / 2;
        int firstVisiblePos = getFirstVisiblePosition();
        if (getChildAt(0) == null) {
            return;
        }
        int centerIndex;
        // If the first child has scrolled up by at most half a row, the centre is half rows below
        // it; otherwise it is one further. For example, with half 2, first 10 and itemHeight 100,
        // y -30 gives 12 and y -60 gives 13.
        if (Math.abs(getChildAt(0).getY()) <= itemHeight / 2) {
            centerIndex = firstVisiblePos + half;
        } else {
            centerIndex = firstVisiblePos + half + 1;
        }
        // The early return makes the listener and restyling run only when the centre row actually
        // changes.
        if (centerIndex == currentIndex) {
            return;
        }
        currentIndex = centerIndex;
        if (listener != null) {
            listener.onItemSelected(getSelection(), getSelectLabel());
        }
        updateItemStyles(firstVisiblePos, centerIndex, half);
    }

    private void updateItemStyles(int firstVisiblePos, int centerIndex, int half) {
        // Covers half rows on each side plus one extra above for a partly visible row; adapter
        // positions map to child indexes by subtracting firstVisiblePos, and detached rows are
        // skipped.
        for (int i = centerIndex - half - 1; i < centerIndex + half + 1; i++) {
            View itemView = getChildAt(i - firstVisiblePos);
            if (itemView != null) {
                TextView labelView = ((ViewHolder)getChildViewHolder(itemView)).labelView;
                if (centerIndex == i) {
                    selectedText = labelView.getText().toString();
                    // The contains check keeps repeated restyling from appending the unit twice.
                    if (!unitFix && !TextUtils.isEmpty(unit) && !selectedText.contains(unit)) {
                        labelView.setText(selectedText + " " +unit);
                    }
                    labelView.setTextSize(17);
                    labelView.getPaint().setFakeBoldText(true);
                    labelView.setTextColor(selectedLabelColor);
                    itemView.setAlpha(1f);
                } else {
                    String labelText = labelView.getText().toString();
                    if (!unitFix && !TextUtils.isEmpty(unit) && labelText.contains(this.unit)) {
                        labelView.setText(labelText.replace(this.unit, "").trim());
                    }
                    labelView.setTextSize(16);
                    labelView.getPaint().setFakeBoldText(false);
                    labelView.setTextColor(labelColor);
                    int offset = Math.abs(i - centerIndex);
                    itemView.setAlpha((float)Math.pow(alphaFactor, offset));
                }
            }
        }
    }

    @Override
    public void scrollToPosition(final int position) {
        // Posting runs the scroll after pending layout work, and every scroll request goes through
        // toCyclePosition.
        uiHandler.post(() -> scrollToItem(position));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        // With visibleCount 5 and itemHeight 100, the masks cover 0–200 and 300–500, the band
        // covers 200–300 and the lines sit at 200 and 300.
        float topLineY = (visibleCount / 2) * itemHeight;
        //绘中间以上蒙层
        canvas.drawRect(0, 0, width, topLineY, maskPaint);

        float bottomLineY = (visibleCount / 2 + 1) * itemHeight;
        //绘下方蒙层
        canvas.drawRect(0, bottomLineY, width, itemHeight * visibleCount, maskPaint);

        //绘中间选中区域背景
        canvas.drawRect(0, (visibleCount / 2) * itemHeight, width, (visibleCount / 2 + 1) * itemHeight, centerPaint);


        //绘上线
        canvas.drawLine(0, visibleCount / 2 * itemHeight, width, (visibleCount / 2) * itemHeight, linePaint);
        //绘下线
        canvas.drawLine(0, (visibleCount / 2 + 1) * itemHeight, width, (visibleCount / 2 + 1) * itemHeight, linePaint);

        if (unitFix && !TextUtils.isEmpty(unit) && !TextUtils.isEmpty(selectedText)) {
            float textWidth = textPaint.measureText(selectedText);
            // The unit starts unitGap past the right edge of the centred selected text, measured
            // with the 17 sp bold paint to match the centre row. Subtracting half of
            // descent+ascent centres the glyphs vertically.
            int startX = (int) (width / 2 + textWidth / 2 + unitGap);
            int startY = (int) ((canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2));
            canvas.drawText(unit, startX, startY, textPaint);
        }
    }

    /**
     * Shares the view's label list, so refills through setLabels are visible here.
     */
    public class WheelViewAdapter extends Adapter<ViewHolder> {
        private List<String> items;

        public WheelViewAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(items, position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_cyclewheel, parent, false);
            return new ViewHolder(root);
        }

        @Override
        public int getItemCount() {
            if(cycleEnable){
                return Integer.MAX_VALUE;
            }else{
                // Labels plus visibleCount/2 blank rows at each end, e.g. 4 labels with
                // visibleCount 5 give 8 rows.
                return items.size() + visibleCount -1 ;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        public TextView labelView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            labelView = itemView.findViewById(R.id.tv_label_item_wheel);
        }

        public void bind(List<String> items, int position) {
            // Rows before the top padding ends, and in non-cycle mode rows after the last label,
            // stay invisible but keep their height so the layout does not shift, as do all rows
            // while there are no labels.
            if(!items.isEmpty()&&position>=visibleCount/2&&(cycleEnable || position <items.size()+visibleCount /2)){
                // Subtracting the top padding gives the label index, and the modulo wraps cycle
                // rows, e.g. with 3 labels and half 2, row 7 shows label 5 % 3 = 2.
                labelView.setText(items.get((position - visibleCount/2) % items.size()));
                rootView.setVisibility(View.VISIBLE);
            }else{
                labelView.setText("");
                rootView.setVisibility(View.INVISIBLE);
            }
        }
    }


}
