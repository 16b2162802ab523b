// Stand-in for the downloaded voices page's view contract.
package com.baidu.navisdk.ui.navivoice.abstraction;

public interface VoiceDownloadView {
}
