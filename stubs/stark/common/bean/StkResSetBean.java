// Stand-in for the stark framework's search answer of its API.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List<StkResBean> articleList;
}
