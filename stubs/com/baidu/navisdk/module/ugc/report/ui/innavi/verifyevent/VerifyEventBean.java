// Stand-in for the UGC module's event-to-verify record: the event and the question asked about it.
package com.baidu.navisdk.module.ugc.report.ui.innavi.verifyevent;

public class VerifyEventBean {
    public String eventId;
    public String question;
}
