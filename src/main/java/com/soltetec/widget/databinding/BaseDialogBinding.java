/*
 * Binds the views of the base_dialog layout into one object with final fields, so callers reach
 * the title, the scrolling content, the spacer and the two bottom buttons without their own
 * lookups. Both inflate overloads lead into bind. bind casts the root to LinearLayout, looks up
 * seven child ids in a fixed order, and builds the binding only when all of them are found. A
 * missing id ends binding with a NullPointerException that names the first id not found. The root
 * LinearLayout is stored twice, as root and as dialogLayout.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * <p> =====================================================================</p>
 * <p></p>
 * 这个类是 [base_dialog.xml] 布局文件对应的 "视图绑定" 类。
 * <p>用来取代以前的 findViewById() 功能，安全地获取界面上的控件。</p>
 * <p> </p>
 * <p> =====================================================================</p>
 */
public final class BaseDialogBinding implements ViewBinding {

    /** 最外层的布局，也就是弹窗的主容器 (LinearLayout) */
    @NonNull
    public final LinearLayout root;

    /** 弹窗的主体布局 (和 root 是同一个对象) */
    @NonNull
    public final LinearLayout dialogLayout;

    /** 中间的正文内容 (TextView) */
    @NonNull
    public final TextView content;

    /** 底部的"左侧按钮" (MediumBoldTextView) */
    @NonNull
    public final MediumBoldTextView leftText;

    /** 底部按钮的容器 (LinearLayout) */
    @NonNull
    public final LinearLayout bottomContainer;

    /** 底部的"右侧按钮" (MediumBoldTextView) */
    @NonNull
    public final MediumBoldTextView rightText;

    /** 正文内容的滚动容器 (ScrollView) */
    @NonNull
    public final ScrollView scrollView;

    /** 留白 (Space) */
    @NonNull
    public final Space space;

    /** 顶部的"标题" (MediumBoldTextView) */
    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * 构造函数，直接持有控件的引用。
     */
    public BaseDialogBinding(@NonNull LinearLayout rootView,
                              @NonNull LinearLayout dialogLayout,
                              @NonNull TextView content,
                              @NonNull MediumBoldTextView leftText,
                              @NonNull LinearLayout bottomContainer,
                              @NonNull MediumBoldTextView rightText,
                              @NonNull ScrollView scrollView,
                              @NonNull Space space,
                              @NonNull MediumBoldTextView titleText) {
        // bind passes the same LinearLayout for rootView and dialogLayout, so changes made through
        // either field reach one view.
        this.root = rootView;
        this.dialogLayout = dialogLayout;
        this.content = content;
        this.leftText = leftText;
        this.bottomContainer = bottomContainer;
        this.rightText = rightText;
        this.scrollView = scrollView;
        this.space = space;
        this.titleText = titleText;
    }

    /**
     * 获取最外层的根布局。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that inflate produced, typed as LinearLayout rather than plain View so
        // callers need no cast.
        return root;
    }

    /**
     * 1. 空参数填充：直接把布局变成视图
     */
    @NonNull
    public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the
        // layout_ attributes on the XML root are dropped until the caller adds the view to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * 2. 标准填充：填充布局并设置父容器
     */
    @NonNull
    public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // 加载布局
        View root = inflater.inflate(R.layout.base_dialog, parent, false);
        // 如果需要自动塞进父容器
        if (attachToParent) {
            // Attaching is done by hand after an inflate call with attachToRoot false, so the
            // inflater still returns the XML root itself, which bind casts to LinearLayout. parent
            // must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // 绑定到当前类
        return bind(root);
    }

    /**
     * 3. 核心绑定逻辑：查找每一个 ID，建立联系
     */
    @NonNull
    public static BaseDialogBinding bind(@NonNull View rootView) {

        // 1. 对根布局的强转 (因为传进来的 rootView 就是 LinearLayout 类型)
        LinearLayout dialogLayout = (LinearLayout) rootView;

        // 用于定位空指针错误的变量
        int id;

        // 2. 按顺序逐个查找控件
        // 如果某个 ID 没找到，就跳到方法末尾报错
        missingId: {
            // id is overwritten before each lookup, so when a break leaves the block it still
            // holds the id that failed. For example, if content and left exist but
            // ll_bottom_container does not, the exception names ll_bottom_container and the later
            // ids are never searched.
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.left;
            MediumBoldTextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.ll_bottom_container;
            LinearLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.right;
            MediumBoldTextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.title;
            // Reached only when the six earlier ids were all found; success here means the
            // constructor below gets seven non-null children.
            MediumBoldTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // 3. 所有控件都找到了
            return new BaseDialogBinding(dialogLayout, dialogLayout, content, leftText,
                    bottomContainer, rightText, scrollView, space, titleText);
        }

        // 4. 某个控件缺失，报告第一个没找到的 ID
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its readable resource name, in package:id/name
        // form, so the message shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
