/*
 * Backs a pet-adding form: six ObservableField strings hold the name, birthday, sex,
 * sterilization, breed and weight, and six text watchers, one per field, recompute isCanAddPet on
 * every text change. Each watcher sets false when its own new text is empty, and otherwise sets
 * true only when the other five stored fields are all non-empty. The watchers read the fields but
 * never write them, so the fields must be kept current by other code, such as data binding, for
 * the flag to turn true.
 */
package com.brivilin.android.pet.viewmodels;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.brivilin.android.widget.SimpleTextWatcher;

public class PetAddViewModel extends BaseViewModel {
    /**
     * Starting at "" means TextUtils.isEmpty counts an untouched field as missing, so the flag
     * stays false until every field has text.
     */
    public ObservableField<String> petName = new ObservableField<>("");
    public ObservableField<String> petBirthday = new ObservableField<>("");
    public ObservableField<String> petSex = new ObservableField<>("");
    public ObservableField<String> petSterilization = new ObservableField<>("");

    public ObservableField<String> petBreed = new ObservableField<>("");
    public ObservableField<String> petWeight = new ObservableField<>("");

    /**
     * Holds no value until the first watcher fires, so getValue() returns null before any text
     * change; the watchers use setValue, which must run on the main thread.
     */
    public MutableLiveData<Boolean> isCanAddPet = new MutableLiveData<>();

    /**
     * Example: with birthday, sex, sterilization, breed and weight all non-empty, typing "M" in
     * the name sets true, and deleting it again sets false.
     */
    public SimpleTextWatcher petNameWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Tests the incoming text s rather than petName.get(), so the result follows the edit
            // itself even if petName has not been updated yet.
            if (TextUtils.isEmpty(s.toString())) {
                isCanAddPet.setValue(false);
            } else {

                // A single empty field, e.g. petSex still "", keeps the flag false whatever is
                // typed here.
                if (TextUtils.isEmpty(petBirthday.get())
                        || TextUtils.isEmpty(petSex.get())
                        || TextUtils.isEmpty(petSterilization.get())
                        || TextUtils.isEmpty(petBreed.get())
                        || TextUtils.isEmpty(petWeight.get())
                ) {
                    isCanAddPet.setValue(false);
                } else {
                    isCanAddPet.setValue(true);
                }
            }
        }

        // beforeTextChanged is overridden only in this watcher, with an empty body; the other
        // watchers keep SimpleTextWatcher's own version.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * Same rule as the name watcher, with the birthday text as its own value; each later watcher
     * differs only in which field it leaves out of the stored-value check.
     */
    public SimpleTextWatcher petBirthdayWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                isCanAddPet.setValue(false);
            } else {

                if (TextUtils.isEmpty(petName.get())
                        || TextUtils.isEmpty(petSex.get())
                        || TextUtils.isEmpty(petSterilization.get())
                        || TextUtils.isEmpty(petBreed.get())
                        || TextUtils.isEmpty(petWeight.get())
                ) {
                    isCanAddPet.setValue(false);
                } else {
                    isCanAddPet.setValue(true);
                }
            }
        }
    };
    public SimpleTextWatcher petSexWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                isCanAddPet.setValue(false);
            } else {

                if (TextUtils.isEmpty(petName.get())
                        || TextUtils.isEmpty(petBirthday.get())
                        || TextUtils.isEmpty(petSterilization.get())
                        || TextUtils.isEmpty(petBreed.get())
                        || TextUtils.isEmpty(petWeight.get())
                ) {
                    isCanAddPet.setValue(false);
                } else {
                    isCanAddPet.setValue(true);
                }
            }
        }
    };
    public SimpleTextWatcher petSterilizationWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                isCanAddPet.setValue(false);
            } else {

                if (TextUtils.isEmpty(petName.get())
                        || TextUtils.isEmpty(petBirthday.get())
                        || TextUtils.isEmpty(petSex.get())
                        || TextUtils.isEmpty(petBreed.get())
                        || TextUtils.isEmpty(petWeight.get())
                ) {
                    isCanAddPet.setValue(false);
                } else {
                    isCanAddPet.setValue(true);
                }
            }
        }
    };
    public SimpleTextWatcher petBreedWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                isCanAddPet.setValue(false);
            } else {

                if (TextUtils.isEmpty(petName.get())
                        || TextUtils.isEmpty(petBirthday.get())
                        || TextUtils.isEmpty(petSex.get())
                        || TextUtils.isEmpty(petSterilization.get())
                        || TextUtils.isEmpty(petWeight.get())
                ) {
                    isCanAddPet.setValue(false);
                } else {
                    isCanAddPet.setValue(true);
                }
            }
        }
    };
    /**
     * Weight is checked as text, so any non-empty string, even one that is not a number, counts as
     * filled.
     */
    public SimpleTextWatcher petWeightWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                isCanAddPet.setValue(false);
            } else {

                if (TextUtils.isEmpty(petName.get())
                        || TextUtils.isEmpty(petBirthday.get())
                        || TextUtils.isEmpty(petSex.get())
                        || TextUtils.isEmpty(petSterilization.get())
                        || TextUtils.isEmpty(petBreed.get())
                ) {
                    isCanAddPet.setValue(false);
                } else {
                    isCanAddPet.setValue(true);
                }
            }
        }
    };
}
