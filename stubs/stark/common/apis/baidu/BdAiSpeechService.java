// Stand-in for the stark framework's Baidu speech API: short speech recognition of one file.
package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

public interface BdAiSpeechService {
    /** format is "audio/<type>;rate=<rate>"; the answer is the recognised text. */
    Observable<String> shortSpeechRec(String format, String cuid, String token, RequestBody body);
}
