/*
 * Serves as a JSON message convertor built on Snack3 data conversion; as a provider, getConvertor
 * hands back a new instance on each call.
 */
package cn.zhxu.okhttps.snack3;

import cn.zhxu.data.snack3.Snack3DataConvertor;
import cn.zhxu.okhttps.ConvertProvider;
import cn.zhxu.okhttps.MsgConvertor;

/**
 * Snack3 msg convertor
 */
public class Snack3MsgConvertor extends Snack3DataConvertor implements MsgConvertor, ConvertProvider {

    @Override
    public MsgConvertor getConvertor() {
        return new Snack3MsgConvertor();
    }

    @Override
    public String mediaType() {
        return "application/json";
    }

}
