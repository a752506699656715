/*
 * Holds paging state and asks a PageListener to load pages: refresh restarts at firstPage, and
 * loadNextPage requests currentPage + 1 unless hasMore is false or loading is true. Nothing here
 * clears loading or advances currentPage, so both must be updated from outside after each load.
 */
package app.dialog;

public class Paginator<T> {

  public int currentPage;
  public boolean hasMore = true;
  public boolean loading;
  public int firstPage;
  public PageListener<T> listener;

  public Paginator(int firstPage, int numPerPage, PageListener<T> listener) {
    this.firstPage = firstPage;
    this.currentPage = firstPage;
    this.listener = listener;
  }

  /**
   * 加载下一页
   */
  public void loadNextPage() {
    if (hasMore && !loading) {
      loading = true;
      if (listener != null) {
        listener.onPageLoad(currentPage + 1);
      }
    }
  }

  public void refresh() {
    loading = true;
    currentPage = this.firstPage;
    hasMore = true;
    if (listener != null) {
      try {
        // A listener exception here is only printed, so the page load below still runs.
        listener.onLoadingChanged(true);
      } catch (Exception e) {
        e.printStackTrace();
      }
      listener.onPageLoad(currentPage);
    }
  }


  /**
   * 这是个分页加载的回调
   */
  public interface PageListener<T> {
    void onPageLoad(int page);

    void onLoadingChanged(boolean start);
  }

}
