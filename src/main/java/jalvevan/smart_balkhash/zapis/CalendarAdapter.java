/*
 * Lists one Calendar per item as a short month label, a short Russian weekday and the day of
 * month. One selected position is highlighted with CNST.clrSet and sent to the listener. The first
 * time position 0 binds, it selects itself and notifies the listener without a tap. After that, a
 * tap moves the selection and triggers a full rebind, so the old highlight is repainted white.
 */
package jalvevan.smart_balkhash.zapis;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.R;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

    private static final String TAG = "CalendarAdapterlog";
    private List<Calendar> mCalendars;
    private OnCalendClickListener mListener;
    /**
     * -1 means nothing is selected until position 0 binds for the first time or an item is tapped.
     */
    private int mSelectedPosition = -1;
    private boolean isFirstLoad = true; // Флаг для отслеживания первой загрузки страницы

    public CalendarAdapter(List<Calendar> calendars, OnCalendClickListener listener) {
        mCalendars = calendars;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_calendar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Calendar calendar = mCalendars.get(position);
        holder.bind(calendar);

        // Устанавливаем обработчик нажатия на элемент календаря
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // Получаем позицию, по которой был нажат элемент
                int clickedPosition = holder.getAdapterPosition();
                Log.d(TAG, "onBindViewHolder() returned: " + clickedPosition);
                // NO_POSITION comes back when the holder's item was removed or the adapter has a
                // pending update, so the tap is ignored.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    // Устанавливаем selectedPosition и обновляем адаптер
                    mSelectedPosition = clickedPosition;
                    // A full rebind, so the row that was highlighted before is repainted white and
                    // only the new position gets clrSet.
                    notifyDataSetChanged();
                    // Получаем выбранную дату и передаем слушателю
                    Calendar selectedCalendar = mCalendars.get(clickedPosition);
                    mListener.onCalendClick(selectedCalendar);
                }
            }
        });

        // Устанавливаем цвет фона в зависимости от выбранной позиции
        if (position == mSelectedPosition) {
            // Устанавливаем цвет подсветки
            holder.itemView.setBackgroundColor(Color.parseColor(CNST.clrSet));
        } else {
            // Устанавливаем стандартный фон
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        // Если это первая загрузка страницы, устанавливаем дату в качестве выбранной
        if (position == 0 && isFirstLoad) {
            // Cleared before the listener call so later binds of position 0 do not select it again
            // or fire again. For example, after tapping position 3, the rebind of position 0
            // leaves it white.
            isFirstLoad = false;
            mSelectedPosition = 0;
            holder.itemView.setBackgroundColor(Color.parseColor(CNST.clrSet));
            // Reports the first date once, during layout, so the listener has a date before any
            // tap.
            mListener.onCalendClick(calendar);
        }
    }

    @Override
    public int getItemCount() {
        return mCalendars.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mDayOfWeekTextView;
        private TextView mDayOfMonthTextView;
        private TextView month1;



        ViewHolder(View itemView) {
            super(itemView);
            mDayOfWeekTextView = itemView.findViewById(R.id.dayOfWeekTextView);
            mDayOfMonthTextView = itemView.findViewById(R.id.dayOfMonthTextView);
            month1 = itemView.findViewById(R.id.month1);
        }

        /**
         * Month labels are read straight from monthNames by Calendar.MONTH (0 to 11; MONTH 4 gives
         * "Май"). Weekdays come from the Russian short weekday array, which is indexed by
         * DAY_OF_WEEK from 1 (SUNDAY) to 7; its index 0 is never used.
         */
        void bind(Calendar calendar) {
            String[] monthNames = {
                    "Янв", "Фев", "Мар", "Апр", "Май", "Июн",
                    "Июл", "Авг", "Сен", "Окт", "Ноя", "Дек"
            };
            Locale locale = new Locale("ru");
            DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
            symbols.setMonths(monthNames);
            String[] weekDays = symbols.getShortWeekdays();
            month1.setText(monthNames[calendar.get(Calendar.MONTH)]);
            mDayOfWeekTextView.setText(weekDays[calendar.get(Calendar.DAY_OF_WEEK)]);
            mDayOfMonthTextView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        }
    }

    /**
     * Receives the Calendar of the item at the selected position, from a tap or from the first
     * bind of position 0.
     */
    public interface OnCalendClickListener {
        void onCalendClick(Calendar selectedCalendar);
    }
}
