// Stand-in for the voice module's new-voice check: whether the known voices hold ids not seen before.
package com.baidu.navisdk.ui.navivoice.control;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewVoiceChecker {
    private static final Set<String> seen = new HashSet<>();

    public static List<String> loadVoiceList() {
        List<String> ids = new ArrayList<>(VoiceController.getInstance().getDownloadedIds());
        return ids;
    }

    public static boolean hasNewVoice(List<String> ids) {
        boolean found = false;
        for (String id : ids) {
            found |= seen.add(id);
        }
        return found;
    }
}
