package API.Update_Address;

import API.Add_Address.Add_Address_Body;

import com.google.gson.annotations.SerializedName;

//The new address's fields, for the address with this id
public class Update_Address_Body extends Add_Address_Body {

    @SerializedName("address_id")
    private String address_id;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
