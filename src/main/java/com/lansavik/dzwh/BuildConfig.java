package com.lansavik.dzwh;

/**
 * 自动生成的构建配置类。
 * 包含应用的基本信息（如包名、版本号等），以及构建类型（debug/release）等配置。
 * 注意：该文件由 Android 插件自动生成，请勿手动修改！
 */
public final class BuildConfig {
  // 构建类型为 release（这里是发布版本）
  public static final String BUILD_TYPE = "release";
  
  // 应用的唯一标识，即包名
  public static final String APPLICATION_ID = "com.lansavik.dzwh";
  
  // 表示当前构建是否为调试模式。true 表示调试版，false 表示发布版
  public static final boolean DEBUG = false;
  
  // 版本号的整数形式（build number），数值越大表示版本越新
  public static final int VERSION_CODE = 11;
  
  // 版本号的字符串形式，面向用户展示
  public static final String VERSION_NAME = "1.0.12";
}
