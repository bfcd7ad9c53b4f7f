/*
 * Models a nested response: a code, a success flag and a data object holding a list of contacts,
 * each with a user name, a nick name and chat room data that lists its members. The outer fields
 * are private with getters only and nothing here assigns them, so they keep their defaults unless
 * something writes private fields directly.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class WeChatRoomInfoResponse {

    private int Code;
    private boolean Success;
    private WeChatRoomInfoData Data;

    @Override
    public String toString() {
        return "WeChatRoomInfoResponse{" +
                "Code=" + Code +
                ", Success=" + Success +
                ", Data=" + Data +
                '}';
    }

    public int getCode() {
        return Code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public WeChatRoomInfoData getData() {
        return Data;
    }

    /**
     * The nested classes are inner, not static, so creating one in code needs an existing
     * WeChatRoomInfoResponse instance, for example outer.new WeChatRoomInfoData().
     */
    public class WeChatRoomInfoData {
        @Override
        public String toString() {
            return "WeChatRoomInfoData{" +
                    "ContactList=" + ContactList +
                    '}';
        }

        public List<WeChatRoomInfo> ContactList;
    }

    public class WeChatRoomInfo {
        @Override
        public String toString() {
            return "WeChatRoomInfo{" +
                    "UserName=" + UserName +
                    ", NickName=" + NickName +
                    ", NewChatroomData=" + NewChatroomData +
                    '}';
        }

        public RoomInfoStringData UserName;

        public RoomInfoStringData NickName;

        public NewChatroomData NewChatroomData;
    }

    /**
     * toString returns the wrapped string itself, so WeChatRoomInfo prints names without quotes
     * and a null string shows as null.
     */
    public class RoomInfoStringData {
        @Override
        public String toString() {
            return string;
        }

        public String string;
    }

    public class NewChatroomData {
        @Override
        public String toString() {
            return "NewChatroomData{" +
                    "MemberCount=" + MemberCount +
                    ", ChatRoomMember=" + ChatRoomMember +
                    '}';
        }

        /**
         * MemberCount is stored apart from ChatRoomMember, and nothing here checks that it equals
         * the list's size.
         */
        public int MemberCount;

        public List<ChatRoomMember> ChatRoomMember;


    }

    public class ChatRoomMember {
        @Override
        public String toString() {
            return "ChatRoomMember{" +
                    "UserName='" + UserName + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", ChatroomMemberFlag=" + ChatroomMemberFlag +
                    '}';
        }

        public String UserName;
        public String NickName;
        public int ChatroomMemberFlag;
    }
}
