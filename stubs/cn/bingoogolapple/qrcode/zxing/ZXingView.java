// Stand-in for BGAQRCode ZXingView: the scanner view; no camera scanning here.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingView extends FrameLayout {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
