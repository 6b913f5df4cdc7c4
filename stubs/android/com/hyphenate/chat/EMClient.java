// Stand-in for Hyphenate's chat client EMClient (com.hyphenate.chat), which is not served here: a
// small in-process IM. The chat user is the app's user_id; conversations and messages are kept in
// memory per user, and a sent message lands in both users' conversations. Nothing else answers.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    /** Signs the user in at once, on the caller's thread; any password is taken. */
    public void login(String userName, String password, EMCallBack callback) {
        currentUser = userName;
        callback.onSuccess();
    }

    /** Signs out at once; the conversations stay kept for the next login. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callback.onSuccess();
    }

    /** The signed-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** The conversations of every user, by user and then by the other user. */
    public static class EMChatManager {
        private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

        /** Everything is already in memory. */
        public void loadAllConversations() {
        }

        /** The signed-in user's conversations by the other user (none when signed out). */
        public Map<String, EMConversation> getAllConversations() {
            return conversationsOf(instance.currentUser);
        }

        /** The signed-in user's conversation with the user; a new, empty one when there is none. */
        public EMConversation getConversation(String userName) {
            EMConversation conversation = getAllConversations().get(userName);
            return conversation != null ? conversation : new EMConversation(userName);
        }

        /** Keeps the message in the sender's and the receiver's conversations; not sent when signed out. */
        public void sendMessage(EMMessage message) {
            if (message.getFrom() == null) {
                return;
            }
            keep(message.getFrom(), message.getTo(), message);
            if (!message.getTo().equals(message.getFrom())) {
                keep(message.getTo(), message.getFrom(), message);
            }
        }

        private void keep(String owner, String other, EMMessage message) {
            Map<String, EMConversation> mine = conversationsOf(owner);
            if (!mine.containsKey(other)) {
                mine.put(other, new EMConversation(other));
            }
            mine.get(other).messages.add(message);
        }

        private Map<String, EMConversation> conversationsOf(String user) {
            if (user == null) {
                return new LinkedHashMap<>();
            }
            if (!conversations.containsKey(user)) {
                conversations.put(user, new LinkedHashMap<String, EMConversation>());
            }
            return conversations.get(user);
        }
    }

    /** This IM has no groups. */
    public static class EMGroupManager {
        public void loadAllGroups() {
        }
    }
}
