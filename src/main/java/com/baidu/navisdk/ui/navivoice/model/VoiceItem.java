/*
 * Data model for one navigation voice package. An item is built either from a Bundle describing a
 * finished download task or from a server JSON object, and list helpers wrap both paths. Each item
 * owns a DownloadStatus and an Audition preview, and getDownloadInfo stamps the item's id onto
 * that status. Equality and hashing use only the id, so collections treat items with the same id
 * as one. The lookup helpers scan a list linearly by id.
 */
package com.baidu.navisdk.ui.navivoice.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceItem {

    private String id;

    private String name;


    private String voiceUrl;


    private String imageUrl;

    private String gifUrl;

    private String pic;

    /**
     * Still filled by fromJson and printed by toString.
     */
    @Deprecated
    private int imageType;

    private String videoUrl;

    private int downloadNum;

    private int size;

    private String md5;

    private String videoMd5;

    private String tag;

    private String symbol;

    private String link;

    private int position;

    private int auditionStatus = 0;

    /**
     * Created eagerly, so getDownload returns a usable object unless setDownload replaces it.
     */
    private DownloadStatus download = new DownloadStatus();

    private boolean isRecommend = false;

    private String recommendImageUrl;

    private String listenUrl;

    /**
     * Replaced wholesale in fromJson by the audition parsed from child_voices.
     */
    private Audition audition = new Audition();

    private String extraInfo;

    private String userIcon;

    private String userName;

    private boolean isVip;

    private int produceStatus;

    private int isPublished;

    private int remainTime;

    private int queueNum;

    private boolean canUpdate;

    private int btnState;

    private int rank;

    private String typeId;

    /**
     * The flag is written only by fromJson, from is_can_update.
     */
    public boolean canUpdate() {
        return canUpdate;
    }

    /**
     * Maps bundle keys onto fields and marks the item as finished: download status 4 with progress
     * 100, and produce status 4, which is also fromJson's default when produce_status is absent.
     */
    public static VoiceItem fromBundle(Bundle bundle) {
        VoiceItem item = new VoiceItem();
        item.setId(bundle.getString("TASKID"));
        // SIZE is read as a long and narrowed to int, so values above Integer.MAX_VALUE wrap
        // around.
        item.setSize((int) bundle.getLong("SIZE"));
        item.downloadNum = bundle.getInt("DOWNLOAD_CNT");
        item.getDownload().setStatus(4);
        item.getDownload().setProgress(100);
        item.setName(bundle.getString("NAME"));
        // DESCRIPTION is stored as the tag, the same field fromJson fills from the description
        // key.
        item.setTag(bundle.getString("DESCRIPTION"));
        item.voiceUrl = bundle.getString("DOWNLOAD_URL");
        item.imageUrl = bundle.getString("IMAGE_URL");
        item.md5 = bundle.getString("MD5");
        // The listen URL goes into the audition's mp3 slot, which getUrl checks first.
        item.getAudition().setMp3Url(bundle.getString("LISTEN_URL"));
        item.produceStatus = 4;
        return item;
    }


    /**
     * Parses one JSON object and never throws on bad text: the error is logged, and an item whose
     * fields keep their defaults is returned. With org.json's optString, a missing key gives ""
     * rather than null, so parsed string fields are never null.
     */
    public static VoiceItem fromJson(String data) {
        VoiceItem item = new VoiceItem();
        try {
            JSONObject object = new JSONObject(data);
            item.id = object.optString("id","");
            item.name = object.optString("name");
            item.voiceUrl = object.optString("voice_url");
            item.imageUrl = object.optString("image_url");
            item.imageType = object.optInt("image_type");
            item.pic = object.optString("pic");
            item.videoUrl = object.optString("video_url");
            item.downloadNum = object.optInt("download_num");
            item.tag = object.optString("description","");
            item.size = object.optInt("size");
            item.md5 = object.optString("md5");
            item.videoMd5 = object.optString("video_md5");
            item.link = object.optString("link");
            item.recommendImageUrl = object.optString("recommend_image_url");
            item.gifUrl = object.optString("gif_url");
            // child_voices is read as text and parsed separately. If it is missing or not an
            // object, Audition.fromJson fails and returns an audition with null URLs.
            item.audition = Audition.fromJson(object.optString("child_voices"));
            item.listenUrl = object.optString("listen_url");
            // A non-empty top-level listen_url overwrites the child mp3 URL, so it is the one
            // getUrl returns.
            if (!TextUtils.isEmpty(item.listenUrl)) {
                item.audition.setMp3Url(item.listenUrl);
            }
            item.userIcon = object.optString("user_icon");
            item.userName = object.optString("username");
            // is_vip and is_can_update become true only when the value is exactly 1, and absent
            // keys count as 0.
            item.isVip = object.optInt("is_vip", 0) == 1;
            // Defaults to 4 when produce_status is absent, and is_published defaults to 0.
            item.produceStatus = object.optInt("produce_status", 4);
            item.isPublished = object.optInt("is_published", 0);
            item.remainTime = object.optInt("remain_time");
            item.queueNum = object.optInt("queue_num");
            item.canUpdate = object.optInt("is_can_update",0) == 1;
        } catch (JSONException e) {
            LogUtil.e("voice_page", "jsonObject parse error");
        }
        return item;
    }

    /**
     * Preview audio URLs in three formats. getUrl chooses among them.
     */
    public static class Audition {

        private String mp3Url;

        private String oggUrl;

        private String wavUrl;

        /**
         * Reads the mp3, OGG and wav keys, with the OGG key in upper case. On a parse error all
         * three URLs stay null.
         */
        public static Audition fromJson(String data) {
            Audition audition = new Audition();
            try {
                JSONObject object = new JSONObject(data);
                audition.mp3Url = object.optString("mp3");
                audition.oggUrl = object.optString("OGG");
                audition.wavUrl = object.optString("wav");
            } catch (JSONException e) {
                LogUtil.e("voice_page", "json parse error");
            }
            return audition;
        }

        //优先级是MP3，wav，ogg
        public String getUrl() {
            // For example, with mp3 empty and wav set, the wav URL is returned. If both are empty,
            // oggUrl is returned as it is, even when it is null or empty.
            if (!TextUtils.isEmpty(mp3Url)) {
                return mp3Url;
            }
            if (!TextUtils.isEmpty(wavUrl)) {
                return wavUrl;
            }
            return oggUrl;
        }

        public void setMp3Url(String url) {
            mp3Url = url;
        }

        /**
         * Has the same effect as setMp3Url: only the mp3 slot is written.
         */
        public void setUrl(String url) {
            mp3Url = url;
        }

        /**
         * Delegates to getUrl, so the name is the chosen preview URL.
         */
        public CharSequence getName() {
            return getUrl();
        }
    }

    public String getRecommendImageUrl() {
        return recommendImageUrl;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setDownload(DownloadStatus download) {
        this.download = download;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public String getId() {
        return id;
    }

    public void setAuditionStatus(int auditionStatus) {
        this.auditionStatus = auditionStatus;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublished(int isPublished) {
        this.isPublished = isPublished;
    }

    public Audition getAudition() {
        return audition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Two objects are equal when they have the exact same class and equal ids. All other fields
     * are ignored, and this item's id must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VoiceItem that = (VoiceItem) o;

        return id.equals(that.id);

    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getSize() {
        return size;
    }

    public String getLink() {
        return link;
    }

    /**
     * Matches equals because both rely solely on id, and it likewise needs a non-null id.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public int getAuditionStatus() {
        return auditionStatus;
    }

    public String getTag() {
        return tag;
    }

    public DownloadStatus getDownload() {
        return download;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getPic() {
        return pic;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isVip() {
        return isVip;
    }

    public int getProduceStatus() {
        return produceStatus;
    }

    public int getPublished() {
        return isPublished;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public int getQueueNum() {
        return queueNum;
    }

    @Override
    public String toString() {
        return "VoiceItemDataBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", audition=" + audition +
                ", imageUrl='" + imageUrl + '\'' +
                ", gifUrl='" + gifUrl + '\'' +
                ", pic='" + pic + '\'' +
                ", imageType=" + imageType +
                ", videoUrl='" + videoUrl + '\'' +
                ", downloadNum=" + downloadNum +
                ", size=" + size +
                ", md5='" + md5 + '\'' +
                ", videoMd5='" + videoMd5 + '\'' +
                ", tag='" + tag + '\'' +
                ", symbol='" + symbol + '\'' +
                ", link='" + link + '\'' +
                ", auditionStatus=" + auditionStatus +
                ", download=" + download +
                ", isRecommend=" + isRecommend +
                ", recommendImageUrl='" + recommendImageUrl + '\'' +
                ", listenUrl='" + listenUrl + '\'' +
                ", userIcon='" + userIcon + '\'' +
                ", userName='" + userName + '\'' +
                ", isVip=" + isVip +
                ", produceStatus=" + produceStatus +
                ", isPublished=" + isPublished +
                ", remainTime=" + remainTime +
                ", queueNum=" + queueNum +
                '}';
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns false for both a null id and an empty id.
     */
    public boolean hasId() {
        return !TextUtils.isEmpty(id);
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Returns the first item whose id matches according to TextUtils.equals, which also counts two
     * nulls as equal. Returns null for a null list or when no item matches.
     */
    public static VoiceItem findByName(List<VoiceItem> list, String id) {
        if (list == null)
            return null;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), id))
                return list.get(i);
        }
        return null;
    }

    /**
     * Runs the same id search as findByName.
     */
    public static VoiceItem findById(List<VoiceItem> list, String id) {
        return findByName(list, id);
    }

    public DownloadStatus getDownloadStatus() {
        return download;
    }

    /**
     * Writes the current id into the shared DownloadStatus before returning it, so getVoiceId on
     * the result reports this item. getDownload and getDownloadStatus return the same object
     * without this stamping.
     */
    public DownloadStatus getDownloadInfo() {
        download.voiceId = id;
        return download;
    }

    /**
     * Returns the same stamped object as getDownloadInfo.
     */
    public DownloadStatus getProgressInfo() {
        return getDownloadInfo();
    }

    public Audition getPreview() {
        return audition;
    }

    public String getIconUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return tag;
    }

    /**
     * Reads the same produceStatus field as getProduceStatus.
     */
    public int getPublishState() {
        return produceStatus;
    }

    public void setPublishState(int produceStatus) {
        this.produceStatus = produceStatus;
    }

    public int getRemainingTime() {
        return remainTime;
    }

    public int getQueueCount() {
        return queueNum;
    }

    public int getBtnState() {
        return btnState;
    }

    public void setBtnState(int btnState) {
        this.btnState = btnState;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Returns a new empty list for null or empty input. Otherwise each bundle goes through
     * fromBundle, keeping the input order.
     */
    public static List<VoiceItem> fromBundles(List<Bundle> bundles) {
        List<VoiceItem> result = new ArrayList<>();
        if (bundles == null || bundles.isEmpty())
            return result;
        for (Bundle b : bundles) {
            result.add(VoiceItem.fromBundle(b));
        }
        return result;
    }

    /**
     * If the text is not a JSON array, the returned list is empty. Each element's text is passed
     * to fromJson, which returns an item even when that text does not parse.
     */
    public static List<VoiceItem> listFromJson(String data) {
        List<VoiceItem> voiceItemList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(data);

            for (int i = 0; i < jsonArray.length(); i++) {
                voiceItemList.add(fromJson(jsonArray.getString(i)));
            }
        } catch (JSONException e) {

            if (LogUtil.LOGGABLE) {
                LogUtil.e("VoiceItemDataBean", "createListFromJson(), data = " + data + " e = " + e);
            }

            if (LogUtil.LOGGABLE) {
                LogUtil.e("VoiceItemDataBean", "createListFromJson(), data = " + data + " e = " + e);
            }
        }

        return voiceItemList;
    }

}
