/*
 * One country with its states, read by Gson from country_id, country_name and the states array of
 * State entries.
 */
package API.Get_Country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Country {

    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    /**
     * states starts as an empty list and stays empty when the key is absent. It becomes null only
     * if the JSON sends null or setStates is given null.
     */
    @SerializedName("states")
    @Expose
    private List<State> states = new ArrayList<State>();

    public Country() {
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public List<State> getStates() {
        return states;
    }

    public void setStates(List<State> states) {
        this.states = states;
    }

}
