package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;

/**
 * <p> =====================================================================</p>
 * <p></p>
 * 这个类是 [common_divider.xml] 布局文件对应的 "视图绑定" 类。
 * <p>用来取代以前繁琐的 findViewById()，让代码访问控件更安全、更省事。</p>
 * <p> </p>
 * <p> =====================================================================</p>
 */
public final class CommonDividerBinding implements ViewBinding {

    /**
     * 这是根布局 (Root View)。
     */
    @NonNull
    public final View root;

    /**
     * 分割线控件，和根布局是同一个对象。
     */
    @NonNull
    public final View divider;

    /**
     * 构造函数，直接持有控件的引用。
     *
     * @param root    根布局
     * @param divider 分割线控件 (即根布局)
     */
    public CommonDividerBinding(@NonNull View root, @NonNull View divider) {
        // bind() passes the same view for both arguments, so root and divider are one object.
        this.root = root;
        this.divider = divider;
    }

    /**
     * 获取最外层的根布局。
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * 1. 空参数填充：直接把布局变成视图
     * 只有一个参数，不需要父容器。
     */
    @NonNull
    public static CommonDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not applied. The caller
        // supplies layout params when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * 2. 标准填充：填充布局并设置父容器
     * 该方法会将布局转换成真正的“视图树”。
     */
    @NonNull
    public static CommonDividerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // 加载布局，得到一个 View 树
        View root = inflater.inflate(R.layout.common_divider, parent, false);

        // 如果 attachToParent 为 true，则解析出来的 View 需要被添加进 parent 中
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            // Inflation always uses false, so this call is the only place the view is added.
            parent.addView(root);
        }

        // 最后，把加载的对象传给 bind() 方法，绑定对象！
        return bind(root);
    }

    /**
     * 3. 核心绑定逻辑
     * 根布局本身就是分割线，不需要查找子控件。
     */
    @NonNull
    public static CommonDividerBinding bind(@NonNull View rootView) {
        // 1. 安全检查
        // 假设传入的 rootView 为空，则抛出空指针异常
        if (rootView == null) {
            // @NonNull is not enforced at runtime, so this check turns a null argument into an
            // immediate NullPointerException with the message "rootView".
            throw new NullPointerException("rootView");
        }

        // 2. 根布局同时作为分割线控件
        return new CommonDividerBinding(rootView, rootView);
    }

}
