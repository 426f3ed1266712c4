/*
 * Binds breed rows from a list that the activity supplies and may swap through updateList; the
 * adapter holds that list itself, not a copy. Whether a row shows its header depends on the row
 * before it, so each initial shows once only while the list stays sorted. getPositionForSection
 * lets a letter index jump to the first row of a letter.
 */
package com.brivilin.android.pet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.PetTypeListsBean;
import com.brivilin.android.pet.PetAddSelectBreedActivity;

import java.util.List;

/**
 * The full breed list, sorted by initial. The first row of each initial shows the initial above
 * it, and a tap hands the breed to the screen's selectAddPet.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {
    private final PetAddSelectBreedActivity activity;
    private List<PetTypeListsBean.DataBean> list;

    public ContactsAdapter(PetAddSelectBreedActivity activity, List<PetTypeListsBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void updateList(List<PetTypeListsBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The position of the first breed whose initial starts with section, or -1 when none does.
     */
    public int getPositionForSection(int section) {
        // A linear scan where the first match wins. The first character is upper-cased and
        // compared with section as a char code. For example, section 'K' (75) matches both "k" and
        // "Kx".
        for (int i = 0; i < list.size(); i++) {
            String uppercase = list.get(i).getUppercase();
            if (uppercase != null && !uppercase.isEmpty() && Character.toUpperCase(uppercase.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_breed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PetTypeListsBean.DataBean bean = list.get(position);
        String uppercase = bean.getUppercase();
        // String.valueOf turns a null initial into "null" instead of throwing. For rows "A", "A",
        // "B", only positions 0 and 2 show the header.
        boolean first = position == 0 || !String.valueOf(uppercase).equals(list.get(position - 1).getUppercase());
        // Visibility is set on every bind because a recycled holder may still show a header from
        // its previous row.
        holder.letter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.letter.setText(uppercase);
        holder.name.setText(bean.getName());
        // Only the name view is clickable. The lambda captures the bean of this bind, so a
        // recycled holder reports its current breed.
        holder.name.setOnClickListener(v -> activity.selectAddPet(bean.getId(), bean.getName()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView letter;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.letter);
            name = itemView.findViewById(R.id.name);
        }
    }
}
