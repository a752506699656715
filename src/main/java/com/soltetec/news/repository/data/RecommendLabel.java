/*
 * Holds the name of one article label.
 */
package com.soltetec.news.repository.data;

/**
 * 文章标签
 */
public class RecommendLabel {
    public String name;//标签名称
}
