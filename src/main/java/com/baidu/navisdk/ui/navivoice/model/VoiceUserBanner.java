/*
 * Banner entry for the voice user page, parsed from server JSON: an id, a name, image, video and
 * link URLs, and an int type. listFromJson parses an array and hands each element's text to
 * fromJson. Neither method throws on malformed JSON; both return what they could build.
 */
package com.baidu.navisdk.ui.navivoice.model;

import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceUserBanner {
    private int id;
    private String name;
    private String videoUrl;
    private String imageUrl;
    private String linkUrl;
    private int type;

    /**
     * On a parse error the banner keeps null strings and zero ints, and the error is logged only
     * when LogUtil.LOGGABLE is set. Keys missing from valid JSON give "" for strings and 0 for
     * ints.
     */
    public static VoiceUserBanner fromJson(String data) {
        VoiceUserBanner banner = new VoiceUserBanner();
        try {
            JSONObject jsonObject = new JSONObject(data);
            banner.id = jsonObject.optInt("id");
            banner.name = jsonObject.optString("name");
            banner.videoUrl = jsonObject.optString("video_url");
            banner.linkUrl = jsonObject.optString("link_url");
            banner.imageUrl = jsonObject.optString("image_url");
            banner.type = jsonObject.optInt("type");
        } catch (JSONException e) {
            if (LogUtil.LOGGABLE) LogUtil.e("VoiceUserBannerBean", "createFromJson(), data = " + data + " e = " + e);
        }
        return banner;
    }

    /**
     * Returns an empty list when the text is not an array. If an exception occurs partway, the
     * banners parsed before it are kept and returned.
     */
    public static List<VoiceUserBanner> listFromJson(String data) {

        List<VoiceUserBanner> banners = new ArrayList<>();
        try {
            JSONArray jsonArray =  new JSONArray(data);

            for (int i = 0; i < jsonArray.length(); i++) {
                VoiceUserBanner banner = VoiceUserBanner.fromJson(jsonArray.getString(i));

                banners.add(banner);
            }

        } catch (JSONException e) {
            e.printStackTrace();

            if (LogUtil.LOGGABLE) LogUtil.e("VoiceUserBannerBean", "createListFromJson(), data = " + data + " e = " + e);
        }
        return banners;
    }

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getType() {
        return type;
    }
}
