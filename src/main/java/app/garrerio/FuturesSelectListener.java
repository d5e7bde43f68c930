/*
 * Forwards a choice made in an ItemSelectDialog to the presenter's loadHistory; each selectable
 * item must be a Futures, because onSelected casts it before the call.
 */
package app.garrerio;

import app.dialog.ItemSelectDialog;

import zalbetor.apk.model.Futures;
import zalbetor.apk.ui.home.QuoteInfoPresenter;

public final class FuturesSelectListener implements ItemSelectDialog.ItemSelectListener {
  public final QuoteInfoPresenter presenter;

  public FuturesSelectListener(QuoteInfoPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void onSelected(ItemSelectDialog.SelectableItem item) {
    Futures futures = (Futures) item;
    this.presenter.loadHistory(futures);
  }
}
