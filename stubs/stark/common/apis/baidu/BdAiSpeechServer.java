// Stand-in for the Baidu speech server, which can't be had here: it recognises nothing, and
// answers with what it received (type, rate and byte count); a missing token is refused.
package stark.common.apis.baidu;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

final class BdAiSpeechServer implements BdAiSpeechService {
    @Override
    public Observable<String> shortSpeechRec(String format, String cuid, String token, RequestBody body) {
        return Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(token)) {
                throw new IllegalArgumentException("invalid token");
            }
            String[] parts = format.split(";rate=");
            return parts[0] + " " + parts[1] + "Hz " + body.contentLength() + " bytes from " + cuid;
        });
    }
}
