/*
 * Retrofit endpoint that fetches the web configuration from a server path the caller names.
 */
package data;

import cn.pririrex.www.entities.WebConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 网页配置 (VipcDataClient.getWebConfig()). domain is "domain" or "domain-beta".
 */
public interface WebConfigProvider {
    /**
     * The domain fills the whole relative path, and t carries the caller's timestamp as a query
     * parameter.
     */
    @GET("{domain}")
    Call<WebConfig> getWebConfig(@Path("domain") String domain, @Query("t") long timeStamp);
}
