/*
 * Opens the image browser empty, then fetches the album's image addresses by article id and hands
 * them to showImages. Each address becomes an ImageInfo with no format set. On failure it shows a
 * toast and the browser stays empty.
 */
package cn.pririrex.www.functions.image_browser;

import android.os.Bundle;

import cn.pririrex.www.entities.ImageAlbumInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.ToastUtils;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The images of a picture album article (extra "articleId"), loaded from the server into the
 * image browser.
 */
public class NewsAlbumImageBrowserActivity extends NewImageBrowserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the base setup first, so the pager and share button exist before the response calls
        // showImages.
        super.onCreate(savedInstanceState);
        VipcDataClient.getInstance().getCms().getImageAlbum(getIntent().getStringExtra("articleId"))
                .enqueue(new MyRetrofitCallback<ImageAlbumInfo>() {
                    @Override
                    protected void responseSuccessful(Response<ImageAlbumInfo> response) {
                        List<NewImageDataInfo.ImageInfo> images = new ArrayList<>();
                        for (String url : response.body().getImages()) {
                            NewImageDataInfo.ImageInfo image = new NewImageDataInfo.ImageInfo();
                            image.setImage(url);
                            images.add(image);
                        }
                        // The index stays at its default 0 and hideShare at false, so the album
                        // opens at its first image with sharing offered.
                        NewImageDataInfo info = new NewImageDataInfo();
                        info.setDatas(images);
                        showImages(info);
                    }

                    @Override
                    protected void responseFail(Response<ImageAlbumInfo> response) {
                        // A non-success response and a network failure both show the same
                        // load-failed toast.
                        ToastUtils.show(getApplicationContext(), "图片加载失败");
                    }

                    @Override
                    public void onFailure(Call<ImageAlbumInfo> call, Throwable t) {
                        ToastUtils.show(getApplicationContext(), "图片加载失败");
                    }
                });
    }
}
