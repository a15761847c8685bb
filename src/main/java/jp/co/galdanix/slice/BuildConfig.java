package jp.co.galdanix.slice;

/**
 * 自動的に生成されるBuildConfigクラス。
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
