// Stand-in (stubs/) for the Hitex LayoutView B4A library: a ListView with header and footer spacers whose
// rows are panels made and filled by the module's <event>_oncreateviewholder and _onbindviewholder subs.
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<ListView> {
    private BA ba;
    private String ev;
    private int header, footer, count;
    private BaseAdapter adapter;

    public Hitex_LayoutView Initializer(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName.toLowerCase(BA.cul);
        return this;
    }

    public Hitex_LayoutView ListView() {
        return this;
    }

    public Hitex_LayoutView Header(int px) {
        header = px;
        return this;
    }

    public Hitex_LayoutView Footer(int px) {
        footer = px;
        return this;
    }

    public void Build() {
        ListView lv = new ListView(ba.context);
        lv.addHeaderView(spacer(header), null, false);
        lv.addFooterView(spacer(footer), null, false);
        adapter = new BaseAdapter() {
            public int getCount() {
                // a paused activity raises nothing: keep the last count
                Object n = ba.raiseEvent(Hitex_LayoutView.this, ev + "_getitemcount");
                if (n != null)
                    count = ((Number) n).intValue();
                return count;
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View row, ViewGroup parent) {
                PanelWrapper p = new PanelWrapper();
                if (row == null) {
                    p.Initialize(ba, "");
                    p.getObject().setLayoutParams(new AbsListView.LayoutParams(parent.getWidth(), AbsListView.LayoutParams.WRAP_CONTENT));
                    ba.raiseEvent(Hitex_LayoutView.this, ev + "_oncreateviewholder", p, 0);
                } else
                    p.setObject((ViewGroup) row);
                ba.raiseEvent(Hitex_LayoutView.this, ev + "_onbindviewholder", p, position);
                return p.getObject();
            }
        };
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((list, row, position, id) -> {
            PanelWrapper p = new PanelWrapper();
            p.setObject((ViewGroup) row);
            ba.raiseEvent(this, ev + "_itemclick", p, position);
        });
        setObject(lv);
    }

    private View spacer(int px) {
        View v = new View(ba.context);
        v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, px));
        return v;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void Show() {
        setVisible(true);
    }
}
