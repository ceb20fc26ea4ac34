package com.prisavan.yxb_parent.bean.bean_discover;

/**
 * What article/query-article answers. The same tree as Bean_ArticleQueryArticle, which ArticleActivity
 * casts the answer to, so it is that class.
 */
public class Bean_ArticleQueryArticle2 extends Bean_ArticleQueryArticle {
}
