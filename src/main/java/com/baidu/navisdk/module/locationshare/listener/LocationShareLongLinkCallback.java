/*
 * Receives long-link data callbacks for location sharing and posts each OK-status payload to a
 * worker loop, where it is decoded as UTF-8 JSON. Messages whose "type" is 1 to 11 are pushed
 * group events. They update the shared GroupInfoManager state (members, locations, offline flags,
 * group name, destination) or tear sharing down entirely. Any other message is read as a request
 * result, and only a successful 3003 result, which carries a member location list, is acted on.
 * After each change the weakly held view manager and the overlay data listener from
 * LocationShareManager are told; when both are notified, the view goes first.
 */
package com.baidu.navisdk.module.locationshare.listener;

import android.text.TextUtils;

import com.baidu.mapframework.api2.ComLongLinkDataCallback;
import com.baidu.mapframework.api2.EComLongLinkStatus;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.module.locationshare.impl.LocationProvider;
import com.baidu.navisdk.module.locationshare.impl.LocationShareManager;
import com.baidu.navisdk.module.locationshare.impl.LocationShareViewManager;
import com.baidu.navisdk.module.locationshare.model.GroupDestination;
import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;
import com.baidu.navisdk.module.locationshare.model.GroupMember;
import com.baidu.navisdk.module.locationshare.model.GroupMemberInfo;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.worker.loop.WorkerLoop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationShareLongLinkCallback implements ComLongLinkDataCallback {

	/**
	 * Created once per callback instance; every OK-status message becomes a task posted here, so
	 * parsing and state changes run inside those tasks rather than inline in onReceiveData.
	 */
	private WorkerLoop dispatchLoop;

	public LocationShareLongLinkCallback() {
		dispatchLoop = new WorkerLoop("LocationShare-LongLinkDispatch");
	}

	@Override
	public boolean onReceiveData(EComLongLinkStatus comLongLinkStatus,
			int reqId, byte[] buffer, boolean fromPush) {
		if (LogUtil.LOGGABLE) {
			LogUtil.e("BNLocationShareLongLinkCallbackImpl",
					"onReceiveData(), status=" + comLongLinkStatus + ", reqId="
							+ reqId + ", isPush=" + fromPush);
		}
		// Messages with any other status are only logged and dropped, with no state change; the
		// method still returns true for every status.
		if (comLongLinkStatus == EComLongLinkStatus.OK) {
			dispatchLoop.post(new Runnable() {

				@Override
				public void run() {
					// The four callback arguments are wrapped so the posted task can carry them;
					// the byte array is stored by reference, not copied.
					dispatchResult(new DispatchPayload(comLongLinkStatus, reqId,
							buffer, fromPush));
				}
			});
		}
		return true;
	}

	private void dispatchResult(DispatchPayload payload) {
		try {

			// A null data array throws here, and the catch below absorbs it like any other
			// failure.
			String data = new String(payload.data, "UTF-8");

			if (LogUtil.LOGGABLE) {
				LogUtil.e("BNLocationShareLongLinkCallbackImpl",
						"dispatcherLongLinkResult(), data=" + data);
			}

			// The type defaults to -1 when it is absent or not an integer, which sends the message
			// to the result branch below.
			JSONObject jsonRoot = new JSONObject(data);
			// info数据
			int type = jsonRoot.optInt("type", -1);
			// Both stay at their initial values unless the result branch reads them.
			int code = 0;
			int resultCode = -1;
			// Both targets are read once per message. Either may be null, and the reference may be
			// cleared, so every callback below is guarded.
			WeakReference<LocationShareViewManager> weakViewManager = LocationShareManager.getInstance().getViewManagerRef();
			LocationShareDataListenerImpl locationShareDataListener = LocationShareManager
					.getInstance().getOverlayListener();

			if (type >= 1 && type <= 11) {
				JSONObject jsonData = jsonRoot.optJSONObject("content");
				// Types 1 to 10 need a "content" object and stop quietly without one; type 11 is
				// handled without reading it.
				if (type >= 1 && type <= 10) {
					if (null == jsonData) {
						return;
					}
				}
				// Locals declared in one case, such as groupId, userId, nickname and
				// tempArrayList, share the switch block's scope, which is why later cases assign
				// them without declaring them again.
				switch (type) {
				case 1:
					String memberId = jsonData.getString("user_id");
					String location = jsonData.getString("location");
					String groupId = jsonData.optString("group_id");
					String last_active_time = jsonData
							.getString("last_active_time");
					ArrayList<GroupMember> tempArrayList = GroupInfoManager
							.getInstance().getMembers();
					// This works in two passes. The first pass updates the reporting member and
					// finds the newest lastActiveTime across all members. The second pass uses
					// that newest time to derive each member's offline flag.
					if (null != tempArrayList && tempArrayList.size() > 0) {
						long locTime = 0;
						for (GroupMember tempItem : tempArrayList) {
							// There is no break, so every entry carrying this id is updated and
							// notified.
							if (memberId.equals(tempItem.getUserId())) {
								tempItem.setLocation(location);
								tempItem.setLastActiveTime(last_active_time);
								if (weakViewManager != null && weakViewManager.get() != null) {
									weakViewManager.get().onMemberChanged(tempItem, "location_changed");
								}
								if (locationShareDataListener != null) {
									locationShareDataListener.onMemberChanged(tempItem,
											"location_changed");
								}
							}
							// The comparison runs after the update, so the reporting member's new
							// time counts toward the maximum. A non-numeric time makes
							// Long.valueOf throw, which ends the whole message with earlier
							// notifications already sent.
							if (locTime < Long.valueOf(tempItem.getLastActiveTime())) {
								locTime = Long.valueOf(tempItem.getLastActiveTime());
							}

						}
						for (GroupMember itemMember : tempArrayList) {
							// Example: newest time 1000, this member 700, threshold 200. The gap
							// is 300, which is more than 200, so the member is offline. A gap
							// exactly equal to the threshold stays online.
							boolean ifOffline = ((locTime - Long
									.valueOf(itemMember.getLastActiveTime())) > CloudConfig
									.getInstance().locationShare.offlineThreshold);
							if (GroupInfoManager.isLocalUser(
									itemMember.getUserId())) {
								ifOffline = false;
							}
							// XOR is true only when the flag flips, so listeners hear about
							// transitions, not every recomputation.
							boolean offlineChnaged = (itemMember
									.isOffline() ^ ifOffline);
							itemMember.setOffline(ifOffline);
							if (offlineChnaged) {
								if (weakViewManager != null && weakViewManager.get() != null) {
									weakViewManager.get().onMemberChanged(itemMember,
											"offline_state_changed");
								}
								if (locationShareDataListener != null) {
									locationShareDataListener.onMemberChanged(itemMember,
											"offline_state_changed");
								}
							}
						}
					}
					break;
				case 2:
					String userId = jsonData
							.getString("user_id");
					// A join event naming the local user is ignored, so the local user is not
					// added again.
					if (GroupInfoManager.isLocalUser(userId)) {
						return;
					}
					String nickname = jsonData.getString("nickname");
					String avatar = jsonData.getString("avatar");
					String location1 = jsonData.getString("location");
					String last_active_time1 = jsonData
							.getString("last_active_time");

					GroupMemberInfo memberInfo = new GroupMemberInfo();
					memberInfo.setUserId(userId);
					memberInfo.setNickname(nickname);
					memberInfo.setAvatar(avatar);
					memberInfo.setLocation(location1);
					memberInfo.setLastActiveTime(last_active_time1);
					GroupMember mm = new GroupMember(memberInfo);
					// The member is appended, and the count is stored as the decimal string of the
					// new list size: four members gives "4".
					GroupInfoManager.getInstance().getMembers()
							.add(mm);
					GroupInfoManager.getInstance().setMemberCount(
							GroupInfoManager
									.getInstance().getMembers()
									.size()
									+ "");
					if (weakViewManager != null && weakViewManager.get() != null) {
						weakViewManager.get().onMemberChanged(mm, "add");
					}
					if (locationShareDataListener != null) {
						locationShareDataListener.onMemberChanged(mm, "add");
					}
					break;
				case 3:
					// Each id in member_ids is handled on its own, and the role string decides
					// what happens to it.
					JSONArray array = jsonData.getJSONArray("member_ids");
					for (int i = 0; i < array.length(); i++) {
						String backId = array.getString(i);
						// A new GroupMember carrying only the id stands in for the kicked user.
						// List.remove matches it through equals, so the removal below depends on
						// how GroupMember defines equality.
						GroupMember allMember = new GroupMember();
						allMember.setUserId(backId);

						// 被踢的人每个进行处理
						if ("0".equals(GroupInfoManager
								.getInstance().getRole())) {
							// When the local user is among the kicked ids, sharing is switched off
							// and all group state is reset instead of removing one entry. The view
							// is then moved to its main state with the member list view.
							if (GroupInfoManager.isLocalUser(backId)) {
								// 被踢的人是localmember
								BNSettingManager.setLocationShareUsing(false);
								GroupInfoManager.getInstance().reset();
								LocationProvider.getInstance().stop();
								LocationShareManager.getInstance().stopShare();
							} else {
								GroupInfoManager.getInstance()
									.getMembers().remove(allMember);
								GroupInfoManager.getInstance().setMemberCount(
										GroupInfoManager
												.getInstance().getMembers()
												.size()
												+ "");
							}
							if (weakViewManager != null && weakViewManager.get() != null) {
								weakViewManager.get().onMemberChanged(
										allMember, "kicked");
								if (GroupInfoManager.isLocalUser(backId)) {
									weakViewManager.get().applyMainState(weakViewManager.get().getMemberListView());
								}
							}
							if (locationShareDataListener != null) {
								locationShareDataListener
										.onMemberChanged(allMember, "kicked");
							}

						}
						// Under role "1" only the data listener is told; the member list is not
						// changed here.
						if ("1".equals(GroupInfoManager
								.getInstance().getRole())) {
							// 踢人的人调用踢人接口之后需要刷新界面
							if (locationShareDataListener != null) {
								locationShareDataListener.onMemberChanged(allMember,
										"kicked");
							}
						}

					}
					break;
				case 4:
					String quitId = jsonData.getString("user_id");
					// A quit by the local user is ignored, and an id that findMember cannot
					// resolve ends handling without any callback.
					if (GroupInfoManager.isLocalUser(quitId)) {
						return;
					}
					// 退群去掉member
					GroupMember quitMember = GroupInfoManager
							.getInstance().findMember(quitId);
					if (LogUtil.LOGGABLE) {
						LogUtil.e(
								"BNLocationShareLongLinkCallbackImpl",
								"GroupInfoManager.getGroupMembers"
										+ GroupInfoManager.getInstance()
												.getMembers()
										+ "quitMember=" + quitMember);
					}
					if (null == quitMember) {
						return;
					}
					GroupInfoManager.getInstance().getMembers()
							.remove(quitMember);
					GroupInfoManager.getInstance().setMemberCount(
							GroupInfoManager.getInstance().getMembers()
									.size()
									+ "");

					if (weakViewManager != null && weakViewManager.get() != null) {
						weakViewManager.get().onMemberChanged(quitMember, "quit");
					}
					if (locationShareDataListener != null) {
						locationShareDataListener.onMemberChanged(quitMember, "quit");
					}
					break;
				case 5:
					// Dismissal is acted on only under role "0". The teardown (setting flag,
					// reset, stopping the location provider, stopShare) finishes before any
					// callback, so listeners see already-cleared group state.
					if ("0".equals(GroupInfoManager.getInstance()
							.getRole())) {
						groupId = jsonData.getString("group_id");
						String groupName = jsonData.getString("group_name");
						BNSettingManager.setLocationShareUsing(false);
						GroupInfoManager
								.getInstance().reset();
						LocationProvider.getInstance().stop();
						LocationShareManager.getInstance().stopShare();
						if (weakViewManager != null && weakViewManager.get() != null) {
							weakViewManager.get().onGroupDismissed(groupId, groupName);
						}
						if (weakViewManager != null && weakViewManager.get() != null) {
							weakViewManager.get().applyMainState(weakViewManager.get().getMemberListView());
						}

						if (locationShareDataListener != null) {
							locationShareDataListener.onGroupDismissed(groupId, groupName);
						}
					}
					break;
				case 6:
					userId = jsonData.getString("user_id");
					if (GroupInfoManager.isLocalUser(userId)) {
						return;
					}
					nickname = jsonData.getString("nickname");

					// 改变群成员title
					tempArrayList = GroupInfoManager.getInstance()
							.getMembers();
					if (null != tempArrayList && tempArrayList.size() > 0) {
						for (GroupMember tempItem : tempArrayList) {
							// Unlike the location case, this stops at the first entry with the id.
							if (userId.equals(tempItem.getUserId())) {
								tempItem.setNickname(nickname);
								if (weakViewManager != null && weakViewManager.get() != null) {
									weakViewManager.get().onMemberChanged(tempItem,
											"nick_name_changed");
								}
								if (locationShareDataListener != null) {
									locationShareDataListener.onMemberChanged(tempItem,
											"nick_name_changed");
								}
								break;
							}
						}
					}
					break;
				case 7:
					// A group rename is applied and announced only under role "0".
					if ("0".equals(GroupInfoManager.getInstance()
							.getRole())) {
						// 群改名
						String groupName = jsonData.getString("group_name");
						GroupInfoManager.getInstance().setGroupName(groupName);
						if (weakViewManager != null && weakViewManager.get() != null) {
							weakViewManager.get().onGroupNameChanged(groupName);
						}
						if (locationShareDataListener != null) {
							locationShareDataListener.onGroupNameChanged(groupName);
						}
					}
					break;
				case 8:
					if ("0".equals(GroupInfoManager.getInstance()
							.getRole())) {
						// 新增目的地
						String destName = jsonData.getString("name");
						String destLocation = jsonData.getString("location");
						String destUid = jsonData.getString("uid");
						String destCtime = jsonData.getString("ctime");
						// The destination is built from four required strings; a missing key
						// throws and skips the update. setDestination stores it, and only under
						// role "0".
						GroupDestination groupDest = new GroupDestination(
								destName, destLocation, destUid, destCtime);
						GroupInfoManager.getInstance()
								.setDestination(groupDest);

						if (weakViewManager != null && weakViewManager.get() != null) {
							weakViewManager.get().onDestinationAdded(groupDest);
						}
						if (locationShareDataListener != null) {
							locationShareDataListener.onDestinationAdded(groupDest);
						}
					}
					break;
				case 9:
					jsonData.optString("group_id");
					JSONArray array1 = jsonData.getJSONArray("list");
					if (null != array1 && array1.length() > 0) {
						tempArrayList = GroupInfoManager.getInstance()
								.getMembers();
						if (null != tempArrayList && tempArrayList.size() > 0) {
							String memberId1 = null;
							String location2 = null;
							String last_active_time2 = null;
							JSONObject locationObj = null;
							long locTime = 0;
							for (int i = 0; i < array1.length(); i++) {
								locationObj = array1.getJSONObject(i);
								memberId1 = locationObj.getString("user_id");
								location2 = locationObj.getString("location");
								last_active_time2 = locationObj
										.getString("last_active_time");
								// A missing or literal "null" time is replaced with the current
								// epoch seconds, so 5000123 ms gives "5000".
								if (TextUtils.isEmpty(last_active_time2)
										|| "null".equals(last_active_time2)) {
									last_active_time2 = "" + System
											.currentTimeMillis() / 1000;
								}
								// Unlike type 1, the newest time is taken only over the list's
								// entries, including ids not in the group. Members absent from the
								// list keep their old times and can fall behind into offline.
								if (locTime < Long.valueOf(last_active_time2)) {
									locTime = Long.valueOf(last_active_time2);
								}

								GroupMember itemMember = GroupInfoManager
										.getInstance()
										.findMember(memberId1);
								if (null != itemMember) {
									itemMember.setLocation(location2);
									itemMember.setLastActiveTime(last_active_time2);
									if (weakViewManager != null && weakViewManager.get() != null) {
										weakViewManager.get().onMemberChanged(itemMember,
												"location_changed");
									}
									if (locationShareDataListener != null) {
										locationShareDataListener.onMemberChanged(itemMember,
												"location_changed");
									}
								}

							}
							// This is the same offline derivation as type 1: the local user is
							// forced online, and only flips are reported.
							for (GroupMember itemMember : tempArrayList) {
								boolean ifOffline = ((locTime - Long
										.valueOf(itemMember.getLastActiveTime())) > CloudConfig
										.getInstance().locationShare.offlineThreshold);
								// 自己永远是在线状态
								if (GroupInfoManager.isLocalUser(
										itemMember.getUserId())) {
									ifOffline = false;
								}
								boolean offlineChnaged = (itemMember
										.isOffline() ^ ifOffline);
								itemMember.setOffline(ifOffline);
								if (offlineChnaged) {
									if (weakViewManager != null && weakViewManager.get() != null) {
										weakViewManager.get().onMemberChanged(itemMember,
												"offline_state_changed");
									}
									if (locationShareDataListener != null) {
										locationShareDataListener
												.onMemberChanged(itemMember,
														"offline_state_changed");
									}
								}
							}
						}
					}

					break;
				case 10:
					// Closing has no role check. It performs the same teardown as dismissal before
					// calling onGroupClosed.
					groupId = jsonData.getString("group_id");
					String groupName = jsonData.getString("group_name");
					BNSettingManager.setLocationShareUsing(false);
					GroupInfoManager.getInstance().reset();
					LocationProvider.getInstance().stop();
					LocationShareManager.getInstance().stopShare();

					if (weakViewManager != null && weakViewManager.get() != null) {
						weakViewManager.get().onGroupClosed(groupId, groupName);
					}
					if (weakViewManager != null && weakViewManager.get() != null) {
						weakViewManager.get().applyMainState(weakViewManager.get().getMemberListView());
					}

					if (locationShareDataListener != null) {
						locationShareDataListener.onGroupClosed(groupId, groupName);
					}
					break;
				case 11:
					// Stopping the share needs no content. It tears down the same way and then
					// reports onShareStopped.
					BNSettingManager.setLocationShareUsing(false);
					GroupInfoManager.getInstance().reset();
					LocationProvider.getInstance().stop();
					LocationShareManager.getInstance().stopShare();
					if (weakViewManager != null && weakViewManager.get() != null) {
						weakViewManager.get().onShareStopped();
					}
					if (weakViewManager != null && weakViewManager.get() != null) {
						weakViewManager.get().applyMainState(weakViewManager.get().getMemberListView());
					}
					if (locationShareDataListener != null) {
						locationShareDataListener.onShareStopped();
					}
					break;
				default:
					break;
				}
			} else {
				// Messages that are not push events are expected to hold a "result" object. Only
				// error 0 with type 3003 is processed; any other result, or no result at all, is
				// ignored.
				JSONObject jsonResult = jsonRoot.optJSONObject("result");
				JSONObject jsonLocs = null;
				if (jsonResult != null) {
					code = jsonResult.getInt("error");
					resultCode = jsonResult.getInt("type");
					// 请求结果中的成员位置列表
					if (code == 0 && resultCode == 3003) {
						// The location list sits in the top-level "locs" object, beside "result",
						// and is processed exactly like a type 9 push.
						jsonLocs = jsonRoot.optJSONObject("locs");
						jsonLocs.optString("group_id");
						JSONArray array1 = jsonLocs.getJSONArray("list");
						if (null != array1 && array1.length() > 0) {
							ArrayList<GroupMember> tempArrayList = GroupInfoManager.getInstance()
									.getMembers();
							if (null != tempArrayList && tempArrayList.size() > 0) {
								String memberId1 = null;
								String location2 = null;
								String last_active_time2 = null;
								JSONObject locationObj = null;
								long locTime = 0;
								for (int i = 0; i < array1.length(); i++) {
									locationObj = array1.getJSONObject(i);
									memberId1 = locationObj.getString("user_id");
									location2 = locationObj.getString("location");
									last_active_time2 = locationObj
											.getString("last_active_time");
									if (TextUtils.isEmpty(last_active_time2)
											|| "null".equals(last_active_time2)) {
										last_active_time2 = "" + System
												.currentTimeMillis() / 1000;
									}
									if (locTime < Long.valueOf(last_active_time2)) {
										locTime = Long.valueOf(last_active_time2);
									}

									GroupMember itemMember = GroupInfoManager
											.getInstance()
											.findMember(memberId1);
									if (null != itemMember) {
										itemMember.setLocation(location2);
										itemMember.setLastActiveTime(last_active_time2);
										if (weakViewManager != null && weakViewManager.get() != null) {
											weakViewManager.get().onMemberChanged(itemMember,
													"location_changed");
										}
										if (locationShareDataListener != null) {
											locationShareDataListener.onMemberChanged(itemMember,
													"location_changed");
										}
									}

								}
								for (GroupMember itemMember : tempArrayList) {
									boolean ifOffline = ((locTime - Long
											.valueOf(itemMember.getLastActiveTime())) > CloudConfig
											.getInstance().locationShare.offlineThreshold);
									// 自己永远是在线状态
									if (GroupInfoManager.isLocalUser(
											itemMember.getUserId())) {
										ifOffline = false;
									}
									boolean offlineChnaged = (itemMember
											.isOffline() ^ ifOffline);
									itemMember.setOffline(ifOffline);
									if (offlineChnaged) {
										if (weakViewManager != null && weakViewManager.get() != null) {
											weakViewManager.get().onMemberChanged(itemMember,
													"offline_state_changed");
										}
										if (locationShareDataListener != null) {
											locationShareDataListener
													.onMemberChanged(itemMember,
															"offline_state_changed");
										}
									}
								}
							}
						}
					}

				}
			}

		} catch (Exception e) {
			// Any parse or format failure ends this message. Changes and notifications already
			// made before the failure stay in effect. It is logged only when LOGGABLE is set.
			if (LogUtil.LOGGABLE) {
				LogUtil.printException("BNLocationShareLongLinkCallbackImpl, onReceiveData", e);
			}
		}
	}

	/**
	 * An immutable holder for one callback's arguments across the post to the worker loop;
	 * dispatchResult reads only its data array.
	 */
	private static class DispatchPayload {
		public final EComLongLinkStatus status;
		public final int reqId;
		public final byte[] data;
		public final boolean isPush;

		public DispatchPayload(EComLongLinkStatus status, int reqId,
				byte[] data, boolean isPush) {
			this.status = status;
			this.reqId = reqId;
			this.data = data;
			this.isPush = isPush;
		}
	}

}
