package app.speech;

import stark.common.apis.baidu.BaseBdAiApiHelper;

/**
 * Inherits everything from BaseBdAiApiHelper and adds no members of its own.
 */
public final class BdAiSpeechApiHelper extends BaseBdAiApiHelper {
}
