/*
 * Plain bean for a Getui push payload, with public fields, getters and setters so a mapper can
 * fill it by field name. Both it and its nested custom-fields bean implement the INoproguard
 * marker interface. Only isValid adds behaviour: it accepts a payload only if its custom fields
 * carry a jump url.
 */
package com.soltetec.gliese.module.push;

import android.text.TextUtils;

import java.util.List;

public class GetuiMessage implements INoproguard {
    public String title;
    public String body;
    public String sound;
    /**
     * Extra routing and tracking data. It is null when the payload has none.
     */
    public CustomFieldsBean customFields;

    public String getBody() {
        return body;
    }

    public CustomFieldsBean getCustomFields() {
        return customFields;
    }

    public String getSound() {
        return sound;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A payload counts as valid only if its custom fields exist and have a non-empty url. A
     * missing customFields or a url of "" both give false. The other fields are not checked.
     */
    public boolean isValid() {
        return customFields != null && !TextUtils.isEmpty(customFields.url);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCustomFields(CustomFieldsBean customFields) {
        this.customFields = customFields;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Routing and tracking fields of the payload. Missing keys keep their Java defaults: null for
     * strings and the list, and 0 for dataType.
     */
    public static class CustomFieldsBean implements INoproguard {
        public String url;
        /**
         * Keeps this preset value when the payload has no messageType, so the field is never null
         * unless a null is set explicitly.
         */
        public String messageType = "changgui";
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        public int dataType;
        public String columnCode;
        public String bid;
        public String id;
        public String goodsNo;
        public List<String> label;
        public String subject;
        public String orderNo;

        public String getBid() {
            return bid;
        }

        public String getColumnCode() {
            return columnCode;
        }

        public int getDataType() {
            return dataType;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getId() {
            return id;
        }

        public List<String> getLabel() {
            return label;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSubject() {
            return subject;
        }

        public String getUrl() {
            return url;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setColumnCode(String columnCode) {
            this.columnCode = columnCode;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
