// Stand-in for EaseUI's EaseConversationListFragment (com.hyphenate.easeui.ui), which is not
// served here: lists the signed-in user's conversations of the in-process IM (see EMClient), the
// newest first, each with the other user and the last message, and reports a tapped one.
package com.hyphenate.easeui.ui;

import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EaseConversationListFragment extends ListFragment {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    private EaseConversationListItemClickListener listItemClickListener;

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }

    /** Shown anew each time, so a conversation changed in the chat shows on return. */
    @Override
    public void onResume() {
        super.onResume();
        List<EMConversation> conversations = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation one, EMConversation other) {
                return Long.compare(other.getLastMessage().getMsgTime(), one.getLastMessage().getMsgTime());
            }
        });
        setListAdapter(new ArrayAdapter<EMConversation>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, conversations) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                EMConversation conversation = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(conversation.getUserName());
                ((TextView) view.findViewById(android.R.id.text2)).setText(conversation.getLastMessage().getText());
                return view;
            }
        });
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        if (listItemClickListener != null) {
            listItemClickListener.onListItemClicked((EMConversation) list.getItemAtPosition(position));
        }
    }
}
