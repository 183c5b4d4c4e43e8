package cn.pririrex.www.utils;

/**
 * The same string helpers under the app package, for the callers that import them from here.
 */
public class StrUtil extends cai88.common.StrUtil {
}
