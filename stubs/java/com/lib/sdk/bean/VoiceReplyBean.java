// Stand-in for the XM camera SDK's VoiceReplyBean (vendor SDK, not served by any registry): an
// entry of a device's audio file list.
package com.lib.sdk.bean;

public class VoiceReplyBean {
}
