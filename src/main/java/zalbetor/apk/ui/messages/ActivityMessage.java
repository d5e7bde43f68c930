/*
 * Paged message list built on SimpleBindingAdapter. readArguments takes the kind, requestPage
 * fetches each page through BillService and its error mappers, and convertItem turns every
 * MessageInfo into the list item that matches its payload. initData sets the title and, for kind 1
 * only, requests the pinned notice, which TopNoticeCallback receives on the main thread. Clicking
 * a news item fetches its article through SubjectRepository behind a loading transformer.
 */
package zalbetor.apk.ui.messages;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import app.base.LoadType;
import app.base.LoadingTransformer;
import app.base.SimpleBindingAdapter;
import app.binding.MessageInfoBinding;
import app.collections.SubjectRepository;
import app.message.MessageItem;
import app.message.NewsClickCallback;
import app.message.NewsMessageItem;
import app.message.OrderMessageItem;
import app.message.ProviderMessageItem;
import app.message.TopNoticeCallback;
import app.mine.MineRequestsKt;
import app.remote.api.BillService;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;
import eu.davidea.flexibleadapter.items.IFlexible;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import zalbetor.apk.R;
import zalbetor.apk.model.MessageInfo;

/**
 * The messages of one kind (the "kind" extra, 1 to 7), 20 to a page, newest first; the system
 * messages (kind 1) under the pinned notice when the server has one. A news message opens its
 * article.
 */
public final class ActivityMessage extends SimpleBindingAdapter<MessageInfo, MessageInfoBinding> {

    public static final Companion COMPANION = new Companion();
    /** Hides the base class's companion, so that ActivityMessage.Companion names this one. */
    public static final Companion Companion = COMPANION;

    /** The pinned notice from account/TopSysMessage, set by TopNoticeCallback. */
    public MessageInfo messageInfo;
    public int kind;

    public ActivityMessage() {
        super(MessageInfoBinding::inflate);
    }

    /**
     * The shared SimpleDateFormat is not thread-safe, so all formatting through getDateFormat must
     * stay on one thread, such as the main thread.
     */
    public static final class Companion {
        private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        public SimpleDateFormat getDateFormat() {
            return DATE_FORMAT;
        }
    }

    @Override
    public void readArguments(Bundle bundle) {
        // getInt gives 0 when "kind" is missing, and kind 0 then gets no title from initData and
        // no pinned notice.
        kind = bundle.getInt("kind");
    }

    @Override
    public IFlexible<?> convertItem(MessageInfo item) {
        // Payloads are tested in this order, so a message carrying both an order and a supply
        // payload shows as an order item, and one with none becomes a plain MessageItem.
        if (item.getOrderMsg() != null) {
            return new OrderMessageItem(item);
        } else if (item.getSupplyMsg() != null) {
            return new ProviderMessageItem(item);
        } else if (item.getArticleMsg() != null) {
            return new NewsMessageItem(item);
        }
        return new MessageItem(item);
    }

    /** account/ListMessage_v2 with data {kind, page (from 1), size 20}. */
    @Override
    public Observable<List<MessageInfo>> requestPage(LoadType loadType) {
        // The page number comes from the items already loaded: with 40 loaded, a load-more asks
        // for 40 / 20 + 1 = page 3, and any other load type asks for page 1.
        int page = loadType == LoadType.LoadMore ? getAdapter().getMainItemCount() / 20 + 1 : 1;
        Map data = MapsKt.mapOf(new Pair<>("kind", kind), new Pair<>("page", page), new Pair<>("size", 20));
        BillService service = SubjectRepository.holder.getInstance(this).dataSource;
        // Replies go through ErrorMapper first; errors raised anywhere in the stream go to
        // ThrowableMapper, and the result is mapped by BillService.ErrorHandler, the same chain
        // initData uses.
        Observable request = service.api.listMessages(MineRequestsKt.body(service, data)).flatMap(new ErrorMapper<>(service.context));
        return request.onErrorResumeNext(new ThrowableMapper<>(service.context)).map(new BillService.ErrorHandler(service.context));
    }

    @Override
    public void initData() {
        super.initData();
        // kind is a 1-based index into msg_last, so kind 3 takes titles[2]; a kind outside 1 to
        // the array length keeps the default title.
        String[] titles = getResources().getStringArray(R.array.msg_last);
        if (kind >= 1 && kind <= titles.length) {
            setTitle(titles[kind - 1]);
        }
        if (kind != 1) {
            return;
        }
        // The system messages show the pinned notice on top (account/TopSysMessage).
        BillService service = SubjectRepository.holder.getInstance(this).dataSource;
        Observable request = service.api.getTopSysMessage(MineRequestsKt.body(service, MapsKt.emptyMap())).flatMap(new ErrorMapper<>(service.context));
        // Results switch to the main thread before they reach TopNoticeCallback.
        request.onErrorResumeNext(new ThrowableMapper<>(service.context)).map(new BillService.ErrorHandler(service.context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopNoticeCallback(this, this));
    }

    @Override
    public boolean onItemClick(int position, IFlexible<?> item) {
        // Only a news item with an article payload is handled and returns true; every other click
        // returns false.
        if (item instanceof NewsMessageItem) {
            MessageInfo.ArticleMsg article = ((NewsMessageItem) item).message.getArticleMsg();
            if (article != null) {
                SubjectRepository.holder.getInstance(this).fetchNews(article.getKey())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(new LoadingTransformer<>(this, null, 126))
                        .subscribe(new NewsClickCallback(this, this));
                return true;
            }
        }
        return false;
    }
}
