/*
 * Builds the paged emoji grid. It splits the full emoji list into pages of three rows and reserves
 * each page's last cell for delete. Cell size and spacing come from screen width, orientation and
 * column count. Setup runs once the view exists: it finds the views, reads the map type from the
 * arguments, switches to 11 columns in landscape, builds all pages, and starts syncing the page
 * indicator. Taps become callbacks carrying EMOJI with the page's map type and emoji string, or
 * DELATE for the final cell.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.nortevio.ytxemotionkeyboard.R;
import com.nortevio.ytxemotionkeyboard.adapter.EmotionPagerAdapter;
import com.nortevio.ytxemotionkeyboard.widget.EmojiIndicatorView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import emotion.keyboard.core.adapter.EmojiGridAdapter;
import emotion.keyboard.core.type.EmotionType;
import emotion.keyboard.core.helper.EmojiHelper;
import view.navbar.EmojiDataSource;
import view.navbar.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情布局
 */
@NBSInstrumented
public class EmotionComplateFragment extends EmojiBaseFragment {

    public ViewPager viewPager;
    public EmojiIndicatorView indicatorView;
    public OnEmotionClickListener emotionClickListener;
    public int emotionMapType;
    public EmotionPagerAdapter pagerAdapter;
    /**
     * 7 columns in portrait. findViews raises this to 11 in landscape before any page is built, so
     * the value must not change after setupPages runs.
     */
    public int columnCount = 7;

    public interface OnEmotionClickListener {
        void onEmotionClick(EmotionType type, int emotionMapType, String data);
    }

    @Override
    public void initViews(View contentView) {
        findViews(contentView);
        initEmojiHelper();
        addPageChangeListener();
    }

    @SuppressWarnings("deprecation")
    public final GridView createGridView(List<String> emojis,
                                    int widthSize,
                                    final int horizontalSpace,
                                    int verticalSpace,
                                    int itemWidth,
                                    int itemHight) {
        GridView gridView = new GridView(getContext());
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(columnCount);
        gridView.setPadding(horizontalSpace, verticalSpace, horizontalSpace, verticalSpace);
        gridView.setHorizontalSpacing(horizontalSpace);
        // Portrait doubles the gap between rows. This matches the six vertical spaces counted into
        // the page height in setupPages.
        int newVerticalsSpace = isLandscape() ? verticalSpace : verticalSpace + verticalSpace;
        gridView.setVerticalSpacing(newVerticalsSpace);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(widthSize, itemHight));
        EmojiGridAdapter adapter = new EmojiGridAdapter(emojis, itemWidth, emotionMapType);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // With no listener the tap is dropped, but the instrumentation exit and list
                // tracking still run, so every enter has a matching exit.
                if (null == emotionClickListener) {
                    NBSActionInstrumentation.onItemClickExit();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                // The adapter's last cell acts as delete. It sends map type 0 and an empty string
                // instead of emoji data.
                if (position == adapter.getCount() - 1) {
                    emotionClickListener.onEmotionClick(EmotionType.DELATE, 0, "");
                } else {
                    emotionClickListener.onEmotionClick(EmotionType.EMOJI, emotionMapType, adapter.getItem(position));
                }
                NBSActionInstrumentation.onItemClickExit();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        return gridView;
    }

    @SuppressWarnings("deprecation")
    public final void setupPages() {
        int widthSize = ScreenUtil.getScreenWidth(getContext());
        //横屏时宽度减去40dp
        widthSize -= isLandscape() ?
                ScreenUtil.dpToPx(getContext(), 40) : 0;
        // Cell size is what remains of the width after columnCount + 1 horizontal gaps, shared by
        // the columns. For example, at 1080 px and density 3 in portrait, the gap is 30 px, so
        // (1080 - 30 * 8) / 7 = 120 px.
        int itemWidthAndHight = widthSize;
        int horizontalSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                isLandscape() ? 16 : 10, getContext().getResources().getDisplayMetrics());
        int verticalSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                isLandscape() ? 16 : 12, getContext().getResources().getDisplayMetrics());
        itemWidthAndHight = itemWidthAndHight - horizontalSpace * (columnCount + 1);
        itemWidthAndHight = itemWidthAndHight / columnCount;
        // Height covers three rows plus the vertical spaces: top and bottom padding, plus two row
        // gaps, doubled in portrait. That makes 6 spaces in portrait and 4 in landscape. In the
        // example above: 120 * 3 + 36 * 6 = 576 px.
        int heightSize = itemWidthAndHight * 3 + verticalSpace * (isLandscape() ? 4 : 6);

        List<GridView> pages = new ArrayList<>();
        List<String> pageEmotions = new ArrayList<>();
        ArrayList<String> emojis = EmojiDataSource.getEmojis();
        for (int i = 0; i < emojis.size(); i++) {
            pageEmotions.add(emojis.get(i));
            // Each page holds columnCount * 3 - 1 emojis, leaving room for the delete cell: 20 in
            // portrait, 32 in landscape.
            if (pageEmotions.size() == columnCount * 3 - 1) {
                pages.add(createGridView(pageEmotions, widthSize,
                        horizontalSpace, verticalSpace, itemWidthAndHight, heightSize));
                pageEmotions = new ArrayList<>();
            }
        }
        // Leftover emojis that don't fill a page go onto a shorter final page. An empty emoji list
        // produces no pages at all.
        if (pageEmotions.size() > 0) {
            pages.add(createGridView(pageEmotions, widthSize,
                    horizontalSpace, verticalSpace, itemWidthAndHight, heightSize));
        }
        indicatorView.setPageCount(pages.size());
        pagerAdapter = new EmotionPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthSize,
                heightSize);
        viewPager.setLayoutParams(layoutParams);
    }

    //滚动到第一页
    public void scrollToFirstPage() {
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(0);
    }

    public void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at 0 to match the pager's initial page, so the indicator is told both the
            // page it leaves and the page it moves to.
            public int lastPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                indicatorView.onPageChanged(lastPosition, position);
                lastPosition = position;
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void initEmojiHelper() {
        new EmojiHelper(getActivity());
    }

    public void findViews(View contentView) {
        viewPager = (ViewPager) contentView.findViewById(R.id.vp_complate_emotion_layout);
        indicatorView = (EmojiIndicatorView) contentView.findViewById(R.id.ll_point_group);
        // Assumes the arguments field has already been set by the base onViewCreated and holds a
        // bundle.
        emotionMapType = arguments.getInt("EMOTION_MAP_TYPE");
        if (isLandscape()) {
            getView().setBackgroundColor(Color.WHITE);
            columnCount = 11;
        }
        setupPages();
    }

    public void setOnEmotionClickListener(OnEmotionClickListener listener) {
        this.emotionClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The creation and lifecycle overrides below wrap the normal calls with the performance
        // agent's begin and end hooks, keyed by this class name.
        NBSFragmentSession.fragmentOnCreateViewBegin(EmotionComplateFragment.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment", container);
        View view = inflater.inflate(R.layout.fragment_complate_emotion, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(EmotionComplateFragment.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(EmotionComplateFragment.class.getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(EmotionComplateFragment.class.getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(EmotionComplateFragment.class.getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(EmotionComplateFragment.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(EmotionComplateFragment.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(EmotionComplateFragment.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(EmotionComplateFragment.class.getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, EmotionComplateFragment.class.getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
