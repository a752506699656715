/*
 * Describes how a web page screen is loaded and shown: data source, url, titles, right-side
 * button, share content, display flags and the tracking and parameter maps. Builders fill one
 * fresh instance through chained setters. The result crosses component boundaries as a Parcelable
 * whose read order mirrors its write order. isCanShare and isCanResizeText derive capabilities
 * from the chosen right action, and the maps are written with writeSerializable, so their contents
 * must be Serializable.
 */
package com.soltetec.base.webview.data;

import android.os.Parcel;
import android.os.Parcelable;

import logging.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * @Description: webview的基本数据,定义了显示样式和右边按钮样式
 */
public class WebViewData implements IWebData {

  public static final String TAG = "WebViewData";

  /**
   * Null when no button is set or the key passed to the builder was unknown; it is parceled as -1.
   */
  public RightAction rightAction;
  public boolean refreshEnable = false;
  public boolean reloadEnable = false;
  public boolean isShowH5Title = false;
  public boolean isShowTitleBarBottomLine = true;
  public boolean isNeedWithToken = true;
  public boolean hasTheme = false;
  public boolean hasGlobalLoading = false;
  public WebDataType dataType;
  public String title;
  public String subTitle;
  public String url;
  public String injectData;
  /**
   * Null unless set through the builder or created by the SHARE_NEW default; isCanShare depends on
   * it.
   */
  public Share share;
  public HashMap<String, Object> sensorsData;
  public HashMap<String, String> sensorsViewArticleData;
  public HashMap<String, Object> otherData;
  public boolean usePageHistory = true;
  public boolean isWhiteTitle = false;
  /**
   * Starts empty rather than null, so withSensorsData can merge into it; withParameter replaces it
   * outright.
   */
  public HashMap<String, Object> paramMap = new HashMap<>();
  public boolean isTransition = false;
  //是否过滤title的Touch事件
  public boolean isFilterTouch;
  public boolean hasTextZoom = false;
  //是否需要加载asset文件下的内如
  public boolean hasLoadAsset = false;

  /**
   * BaseBuilder finds this constructor reflectively by its (WebDataType, String) signature, so
   * each subclass must declare one with the same signature.
   */
  public WebViewData(WebDataType dataType, String url) {
    this.dataType = dataType;
    this.url = url;
  }

  @Override
  public WebDataType getDataType() {
    return this.dataType;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubTitle() {
    return subTitle;
  }

  @Override
  public RightAction getRightAction() {
    return rightAction;
  }

  @Override
  public boolean isCanShare() {
    // Both conditions matter: for example, MARKET_SHARE set without calling share() returns false,
    // because only SHARE_NEW gets a default Share in the builder.
    return (rightAction == RightAction.SHARE_NEW || rightAction == RightAction.MARKET_SHARE) && share != null;
  }

  @Override
  public boolean isCanResizeText() {
    // True only for TEXT_RESIZE; a null action gives false.
    return rightAction == RightAction.TEXT_RESIZE ? true : false;
  }

  @Override
  public Share getShare() {
    return share;
  }

  @Override
  public String getInjectData() {
    return injectData;
  }

  @Override
  public boolean isShowH5Title() {
    return isShowH5Title;
  }

  @Override
  public boolean hasTextZoom(){
    return hasTextZoom;
  }

  @Override
  public void setShowH5Title(boolean showH5Title) {
    isShowH5Title = showH5Title;
  }

  @Override
  public boolean canRefresh() {
    return refreshEnable;
  }

  @Override
  public boolean canReload() {
    return reloadEnable;
  }

  @Override
  public boolean canUsePageHistory() {
    return usePageHistory;
  }

  @Override
  public boolean isNeedWithToken() {
    return isNeedWithToken;
  }

  @Override
  @Nullable
  public Map<String, String> getSensorViewArticleData() {
    return sensorsViewArticleData;
  }

  @Override
  public boolean hasTheme() {
    return hasTheme;
  }

  @Override
  public HashMap<String, Object> getSensorData() {
    return sensorsData;
  }

  @Override
  public HashMap<String, Object> getOtherData(){
    return otherData;
  }

  @Override
  @Nullable
  public HashMap<String, Object> getParameterMap() {
    // Non-null by default, but it is null after withParameter(null).
    return paramMap;
  }

  @Override
  public boolean hasLoadAsset() {
    return hasLoadAsset;
  }

  /**
   * 设置对页面前进后退的支持
   */
  public void setUsePageHistory(boolean canPageHistory) {
    this.usePageHistory = canPageHistory;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Enums are stored as ordinals with -1 for null, so the number depends on the order of the
    // constants in RightAction and WebDataType.
    dest.writeInt(this.rightAction == null ? -1 : this.rightAction.ordinal());
    dest.writeInt(this.dataType == null ? -1 : this.dataType.ordinal());
    dest.writeString(this.title);
    dest.writeString(this.subTitle);
    dest.writeString(this.url);
    dest.writeString(this.injectData);
    // Share is nested as its own Parcelable and read back with Share's class loader.
    dest.writeParcelable(this.share, flags);
    dest.writeByte(this.reloadEnable ? (byte) 1 : (byte) 0);
    dest.writeByte(this.refreshEnable ? (byte) 1 : (byte) 0);
    dest.writeByte(this.usePageHistory ? (byte) 1 : (byte) 0);
    // The four maps go through Java serialization, so every key and value placed in them must be
    // Serializable or writing fails.
    dest.writeSerializable(this.sensorsData);
    dest.writeSerializable(this.sensorsViewArticleData);
    dest.writeSerializable(this.otherData);
    dest.writeSerializable(this.paramMap);
    // Each flag takes one byte, 1 for true; the Parcel constructor must read them back in this
    // same order.
    dest.writeByte(this.isShowH5Title ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isNeedWithToken ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasTheme ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasGlobalLoading ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isWhiteTitle ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isTransition ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isShowTitleBarBottomLine ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isFilterTouch ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasTextZoom ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasLoadAsset ? (byte) 1 : (byte) 0);
  }


  /**
   * Mirrors writeToParcel step by step; a mismatch in order or type would shift every later field.
   */
  public WebViewData(Parcel in) {
    int tmpRightAction = in.readInt();
    // -1 restores null; any other number indexes values(), so both sides must share the same
    // constant order.
    this.rightAction = tmpRightAction == -1 ? null : RightAction.values()[tmpRightAction];
    int tmpDataType = in.readInt();
    this.dataType = tmpDataType == -1 ? null : WebDataType.values()[tmpDataType];
    this.title = in.readString();
    this.subTitle = in.readString();
    this.url = in.readString();
    this.injectData = in.readString();
    this.share = in.readParcelable(Share.class.getClassLoader());
    this.reloadEnable = in.readByte() != 0;
    this.refreshEnable = in.readByte() != 0;
    this.usePageHistory = in.readByte() != 0;
    // These are unchecked casts: a null map comes back null, and the generic types are not
    // verified at runtime.
    this.sensorsData = (HashMap<String, Object>) in.readSerializable();
    this.sensorsViewArticleData = (HashMap<String, String>) in.readSerializable();
    this.otherData = (HashMap<String, Object>) in.readSerializable();
    this.paramMap = (HashMap<String, Object>) in.readSerializable();
    this.isShowH5Title = in.readByte() != 0;
    this.isNeedWithToken = in.readByte() != 0;
    this.hasTheme = in.readByte() != 0;
    this.hasGlobalLoading = in.readByte() != 0;
    this.isWhiteTitle = in.readByte() != 0;
    this.isTransition = in.readByte() != 0;
    this.isShowTitleBarBottomLine = in.readByte() != 0;
    this.isFilterTouch = in.readByte() != 0;
    this.hasTextZoom = in.readByte() != 0;
    this.hasLoadAsset = in.readByte() != 0;
  }

  public static final Parcelable.Creator<WebViewData> CREATOR = new Parcelable.Creator<WebViewData>() {
    @Override
    public WebViewData createFromParcel(Parcel source) {
      return new WebViewData(source);
    }

    @Override
    public WebViewData[] newArray(int size) {
      return new WebViewData[size];
    }
  };

  /**
   * 建造者
   */
  public static abstract class BaseBuilder<T extends WebViewData> {
    /**
     * The instance being configured; it stays null if reflective construction fails, and every
     * setter then throws NullPointerException.
     */
    public T webData;

    /**
     * Creates T reflectively through its (WebDataType, String) constructor, made accessible so
     * that a non-public one also works; any reflection failure is only logged.
     */
    public BaseBuilder(Class<T> clazz, WebDataType dataType, String url) {
      try {
        Constructor<T> constructor = clazz.getDeclaredConstructor(WebDataType.class, String.class);
        constructor.setAccessible(true);
        webData = constructor.newInstance(dataType, url);
      } catch (NoSuchMethodException e) {
        Logger.error(e.toString());
      } catch (IllegalAccessException e) {
        Logger.error(e.toString());
      } catch (InstantiationException e) {
        Logger.error(e.toString());
      } catch (InvocationTargetException e) {
        Logger.error(e.toString());
      }
    }

    public BaseBuilder<T> title(String title) {
      webData.title = title;
      return this;
    }

    public BaseBuilder<T> subTitle(String subTitle) {
      webData.subTitle = subTitle;
      return this;
    }

    /**
     * An unknown key leaves rightAction null. For SHARE_NEW with no share yet, a default Share is
     * built from the current title (used as both title and content) and url. Call title() and
     * url() before this, or the default keeps the earlier values.
     */
    public BaseBuilder<T> rightAction(String action) {
      webData.rightAction = RightAction.fromValue(action);
      if (webData.rightAction == RightAction.SHARE_NEW && webData.share == null) {
        webData.share = new Share(webData.title, webData.title, webData.url);
      }
      return this;
    }

    public BaseBuilder<T> url(String url) {
      webData.url = url;
      return this;
    }

    public BaseBuilder<T> injectData(String injectData) {
      webData.injectData = injectData;
      return this;
    }

    /**
     * Replaces any share, including the default one that rightAction may have built.
     */
    public BaseBuilder<T> share(Share share) {
      webData.share = share;
      return this;
    }

    /**
     * Only affects an existing share, so it must come after share() or rightAction(SHARE_NEW);
     * otherwise it does nothing.
     */
    public BaseBuilder<T> immediatelyShowShare(boolean immediatelyShowShare){
      if(webData.share != null){
        webData.share.immediately = immediatelyShowShare;
      }
      return this;
    }

    public BaseBuilder<T> canRefresh(boolean canRefresh) {
      webData.refreshEnable = canRefresh;
      return this;
    }

    public BaseBuilder<T> canReload(boolean canReload) {
      webData.reloadEnable = canReload;
      return this;
    }

    /**
     * Copies all entries into paramMap and also keeps the map itself; a later withParameter
     * replaces paramMap and drops the copied entries, and a null data throws.
     */
    public BaseBuilder<T> withSensorsData(HashMap<String, Object> data) {
      webData.paramMap.putAll(data);
      webData.sensorsData = data;
      return this;
    }

    public BaseBuilder<T> viewArticleSensorsData(HashMap<String, String> sensorsViewArticleData) {
      webData.sensorsViewArticleData = sensorsViewArticleData;
      return this;
    }

    public BaseBuilder<T> withOtherData(HashMap<String, Object> otherData){
      webData.otherData = otherData;
      return this;
    }

    /**
     * Replaces the whole map, so whether sensor entries survive depends on calling this before
     * withSensorsData.
     */
    public BaseBuilder<T> withParameter(HashMap<String, Object> paramMap) {
      webData.paramMap = paramMap;
      return this;
    }

    public BaseBuilder<T> isNeedWithToken(boolean isNeedWithToken) {
      webData.isNeedWithToken = isNeedWithToken;
      return this;
    }

    public BaseBuilder<T> usePageHistory(boolean canPageHistory) {
      webData.usePageHistory = canPageHistory;
      return this;
    }

    public BaseBuilder<T> hasTheme(boolean hasTheme) {
      webData.hasTheme = hasTheme;
      return this;
    }

    public BaseBuilder<T> canShowH5Title(boolean showH5Title) {
      webData.isShowH5Title = showH5Title;
      return this;
    }

    public BaseBuilder<T> canShowTitleBarBottomLine(boolean show) {
      webData.isShowTitleBarBottomLine = show;
      return this;
    }

    public BaseBuilder<T> hasGlobalLoading(boolean hasGlobalLoading) {
      webData.hasGlobalLoading = hasGlobalLoading;
      return this;
    }

    public BaseBuilder<T> setWhiteTitle(boolean isWhiteTitle) {
      webData.isWhiteTitle = isWhiteTitle;
      return this;
    }

    public BaseBuilder<T> withAnimation(boolean isTransition) {
      webData.isTransition = isTransition;
      return this;
    }

    public BaseBuilder<T> setFilterTouch(boolean isFilterTouch){
      webData.isFilterTouch =isFilterTouch;
      return this;
    }

    public BaseBuilder<T> hasTextZoom(boolean hasTextZoom){
      webData.hasTextZoom = hasTextZoom;
      return this;
    }

    public BaseBuilder<T> hasLoadAsset(boolean hasLoadAsset){
      webData.hasLoadAsset = hasLoadAsset;
      return this;
    }


    /**
     * Returns the same instance the builder keeps changing, so setters called after build still
     * alter the returned object; it is null if construction failed.
     */
    public T build() {
      return webData;
    }

  }

  /**
   * Builds a plain WebViewData by passing its class to the reflective base constructor.
   */
  public static class Builder extends BaseBuilder<WebViewData> {

    public Builder(WebDataType dataType, String url) {
      super(WebViewData.class, dataType, url);
    }
  }
}
