/*
 * Holds network settings as statics: a constant flag IS set to false, and mutable strings for two
 * REST base URLs and a web root.
 */
package com.prisavan.yxb_parent.frame;

/*
 * 此类为配置信息类，以静态变量方式放在内存中
 * */
public class NetConfig {
    public static final boolean IS = false;

    public static String BASEURL = "https://www.app-server.example/yxt/rest/v1.0/";
    public static String BASEURLNEW = "https://www.app-server.example/yxt/rest/v1.0/";


    public static String WebUrl = "https://www.app-server.example/yxt/";

}
