/*
 * Declares the single request that loads the discovery explorer data.
 */
package data;

import cn.pririrex.www.entities.discovery.ExplorerInfo;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GrounderDataProvider {
    @GET("vipc/explorer/v2")
    Call<ExplorerInfo> getExplorer();
}
