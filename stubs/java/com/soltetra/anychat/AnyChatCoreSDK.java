// Stand-in for the AnyChat video SDK (not served by any registry): video calls are a service and a device, so this plays its halls, queues and call answers from a small seed.
package com.soltetra.anychat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The service's halls (object type 4) and their queues (type 5) with the customers waiting in them,
 * kept from SEED. Every answer arrives on the main thread, in the order the real service gives:
 * connect then login; the halls (event 1 each, then 2) once a screen registers for object events
 * after the client asked for them (control 3); enter hall 402; enter queue 502 and 501; a service
 * request (type 6, control 602) answers 602 with the next waiting customer or 603; a call request
 * is accepted (video call events 2 and 3); leaving a hall answers 405 once. Logout and Release may
 * be called any number of times.
 */
public class AnyChatCoreSDK {

    /** Halls: id, name, then its queues as {id, name, waiting customers...}. */
    private static final Object[][] SEED = {
            {1, "社保业务大厅", new String[][]{{"101", "养老保险业务", "陈先生"}, {"102", "医疗保险业务"}}},
            {2, "就业服务大厅", new String[][]{{"201", "失业登记", "李女士", "王先生"}, {"202", "职业培训"}}},
            {3, "人事人才大厅", new String[][]{{"301", "人事档案", "赵先生"}}},
    };

    private static final int OBJECT_AREA = 4;
    private static final int OBJECT_QUEUE = 5;
    private static final int OBJECT_AGENT = 6;
    private static final int INFO_NAME = 8;
    private static final int INFO_QUEUE_LENGTH = 504;

    private static AnyChatCoreSDK instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AnyChatBaseEvent baseEvent;
    private AnyChatObjectEvent objectEvent;
    private AnyChatVideoCallEvent videoCallEvent;

    private final Map<Integer, Integer> options = new HashMap<>();
    private final Map<Integer, Integer> clientInfo = new HashMap<>();
    private final Map<Integer, String> areaNames = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> areaQueues = new HashMap<>();
    private final Map<Integer, String> queueNames = new HashMap<>();
    private final Map<Integer, List<Integer>> queueUsers = new HashMap<>();
    private final Map<Integer, String> userNames = new HashMap<>();
    private int nextUserId = 1000;
    private boolean connected;
    private int selfId;
    private int currentArea;
    private boolean areasRequested;

    private AnyChatCoreSDK() {
        load();
    }

    private void load() {
        int customerId = 9000;
        for (Object[] area : SEED) {
            int areaId = (Integer) area[0];
            areaNames.put(areaId, (String) area[1]);
            List<Integer> queues = new ArrayList<>();
            for (String[] queue : (String[][]) area[2]) {
                int queueId = Integer.parseInt(queue[0]);
                queues.add(queueId);
                queueNames.put(queueId, queue[1]);
                List<Integer> users = new ArrayList<>();
                for (int i = 2; i < queue.length; i++) {
                    userNames.put(++customerId, queue[i]);
                    users.add(customerId);
                }
                queueUsers.put(queueId, users);
            }
            areaQueues.put(areaId, queues);
        }
    }

    public static synchronized AnyChatCoreSDK getInstance(Context context) {
        if (instance == null) {
            instance = new AnyChatCoreSDK();
        }
        return instance;
    }

    public void SetBaseEvent(AnyChatBaseEvent event) {
        baseEvent = event;
    }

    public void SetObjectEvent(AnyChatObjectEvent event) {
        objectEvent = event;
        if (areasRequested) {
            areasRequested = false;
            post(new Runnable() {
                public void run() {
                    for (int areaId : areaNames.keySet()) {
                        objectEvent(OBJECT_AREA, areaId, 1, 0, 0);
                    }
                    objectEvent(OBJECT_AREA, 0, 2, 0, 0);
                }
            });
        }
    }

    public void SetVideoCallEvent(AnyChatVideoCallEvent event) {
        videoCallEvent = event;
    }

    /**
     * Both arguments are ignored and 0 comes back at once, unlike AnyChat, where InitSDK starts
     * the SDK's native engine with the given OS version and flags.
     */
    public int InitSDK(int osVersion, int flags) {
        return 0;
    }

    public static int SetSDKOptionInt(int option, int value) {
        sdk().options.put(option, value);
        return 0;
    }

    public int Connect(String address, final int port) {
        // No network connection is opened: the address only has to be non-empty and the port
        // between 1 and 65535 for the connect answer to report success, unlike AnyChat, which
        // reports success only once it has reached the server at that address.
        connected = address != null && address.length() > 0 && port > 0 && port < 65536;
        post(new Runnable() {
            public void run() {
                if (baseEvent != null) {
                    baseEvent.OnAnyChatConnectMessage(connected);
                }
            }
        });
        return 0;
    }

    public int Login(final String userName, String password) {
        post(new Runnable() {
            public void run() {
                int errorCode = connected ? 0 : 100;
                if (connected) {
                    selfId = ++nextUserId;
                    userNames.put(selfId, userName);
                }
                if (baseEvent != null) {
                    baseEvent.OnAnyChatLoginMessage(connected ? selfId : 0, errorCode);
                }
            }
        });
        return 0;
    }

    public String GetUserName(int userId) {
        String name = userNames.get(userId);
        return name == null ? "" : name;
    }

    /**
     * Nothing is left and 0 comes back, unlike AnyChat, where LeaveRoom takes the client out of
     * the room it entered.
     */
    public int LeaveRoom(int roomId) {
        return 0;
    }

    public int Logout() {
        leaveArea();
        selfId = 0;
        connected = false;
        return 0;
    }

    public int Release() {
        Logout();
        baseEvent = null;
        objectEvent = null;
        videoCallEvent = null;
        areasRequested = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    /**
     * The object type and object id are ignored: only the latest value for each info name is kept,
     * shared by every object, unlike AnyChat, which sets the value on the object named by type and
     * id.
     */
    public static void ObjectSetIntValue(int objectType, int objectId, int infoName, int value) {
        sdk().clientInfo.put(infoName, value);
    }

    public static String ObjectGetStringValue(int objectType, int objectId, int infoName) {
        AnyChatCoreSDK sdk = sdk();
        String name = null;
        if (infoName == INFO_NAME) {
            name = objectType == OBJECT_AREA ? sdk.areaNames.get(objectId) : sdk.queueNames.get(objectId);
        }
        return name == null ? "" : name;
    }

    public static int ObjectGetIntValue(int objectType, int objectId, int infoName) {
        List<Integer> users = sdk().queueUsers.get(objectId);
        return objectType == OBJECT_QUEUE && infoName == INFO_QUEUE_LENGTH && users != null ? users.size() : 0;
    }

    /** The queues of the hall entered, or of no hall. */
    public static int[] ObjectGetIdList(int objectType) {
        AnyChatCoreSDK sdk = sdk();
        List<Integer> ids = objectType == OBJECT_AREA ? new ArrayList<>(sdk.areaNames.keySet())
                : sdk.areaQueues.containsKey(sdk.currentArea) ? sdk.areaQueues.get(sdk.currentArea) : new ArrayList<Integer>();
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    public static int ObjectControl(int objectType, final int objectId, int control, int param1, int param2,
                                    int param3, int param4, String strParam) {
        AnyChatCoreSDK sdk = sdk();
        if (objectType == OBJECT_AREA && control == 3) {
            sdk.areasRequested = true;
        } else if (objectType == OBJECT_AREA && control == 401 && sdk.areaNames.containsKey(objectId)) {
            sdk.currentArea = objectId;
            sdk.postObjectEvent(OBJECT_AREA, objectId, 402, 0, 0);
        } else if (objectType == OBJECT_AREA && control == 402 && sdk.currentArea == objectId && objectId != 0) {
            sdk.leaveArea();
            sdk.postObjectEvent(OBJECT_AREA, objectId, 405, 0, 0);
        } else if (objectType == OBJECT_QUEUE && control == 501 && sdk.queueUsers.containsKey(objectId)) {
            sdk.queueUsers.get(objectId).add(sdk.selfId);
            sdk.postObjectEvent(OBJECT_QUEUE, objectId, 502, 0, 0);
            sdk.postObjectEvent(OBJECT_QUEUE, objectId, 501, 0, 0);
        } else if (objectType == OBJECT_QUEUE && control == 502 && sdk.queueUsers.containsKey(objectId)) {
            sdk.queueUsers.get(objectId).remove(Integer.valueOf(sdk.selfId));
            sdk.postObjectEvent(OBJECT_QUEUE, objectId, 501, 0, 0);
        } else if (objectType == OBJECT_AGENT && control == 602) {
            sdk.serveNextCustomer(objectId);
        }
        return 0;
    }

    /** Takes the first customer waiting in the hall's queues for the agent, or says none waits. */
    private void serveNextCustomer(int agentId) {
        List<Integer> queues = areaQueues.get(currentArea);
        if (queues != null) {
            for (int queueId : queues) {
                List<Integer> users = queueUsers.get(queueId);
                if (!users.isEmpty()) {
                    int customerId = users.remove(0);
                    postObjectEvent(OBJECT_AGENT, agentId, 602, agentId, customerId);
                    postObjectEvent(OBJECT_QUEUE, queueId, 501, 0, 0);
                    return;
                }
            }
        }
        postObjectEvent(OBJECT_AGENT, agentId, 603, 0, 0);
    }

    /** 1 request (the customer accepts, then the call starts), 2 reply (the call starts), 4 finish. */
    public int VideoCallControl(final int eventType, final int userId, final int errorCode, int flags, int param, String userStr) {
        if (eventType == 1) {
            postVideoCallEvent(2, userId, 0);
            postVideoCallEvent(3, userId, 0);
        } else if (eventType == 2 && errorCode == 0) {
            postVideoCallEvent(3, userId, 0);
        } else if (eventType == 4) {
            postVideoCallEvent(4, userId, 0);
        }
        return 0;
    }

    private void leaveArea() {
        List<Integer> queues = areaQueues.get(currentArea);
        if (queues != null) {
            for (int queueId : queues) {
                queueUsers.get(queueId).remove(Integer.valueOf(selfId));
            }
        }
        currentArea = 0;
    }

    private void postObjectEvent(final int type, final int id, final int event, final int param1, final int param2) {
        post(new Runnable() {
            public void run() {
                objectEvent(type, id, event, param1, param2);
            }
        });
    }

    private void objectEvent(int type, int id, int event, int param1, int param2) {
        if (objectEvent != null) {
            objectEvent.OnAnyChatObjectEvent(type, id, event, param1, param2, 0, 0, "");
        }
    }

    private void postVideoCallEvent(final int event, final int userId, final int errorCode) {
        post(new Runnable() {
            public void run() {
                if (videoCallEvent != null) {
                    videoCallEvent.OnAnyChatVideoCallEvent(event, userId, errorCode, 0, 0, "");
                }
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private static AnyChatCoreSDK sdk() {
        return getInstance(null);
    }
}
